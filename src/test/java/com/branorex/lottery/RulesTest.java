/*
 * Unit tests for lottery game rules: registry lookup by numeric code, bet counting, selection
 * encoding, validation messages, random picks and the helper formats. Each test finds a game by
 * code and builds a BetSelection for it. The selection is filled by parsing a string, with '|'
 * between zones or positions and ',' between numbers, or by adding picks one position at a time.
 * The tests then read back the bet count, the encoding or the error text.
 */
package com.branorex.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;

import org.junit.Test;

public class RulesTest {
    /**
     * Shared builder: looks the game up by code and parses the numbers string into it, so each
     * assertion stays one line.
     */
    private static BetSelection pick(int code, String numbers) {
        BetSelection selection = new BetSelection(GameRegistry.getInstance().findGame(code));
        selection.parseSelection(numbers);
        return selection;
    }

    @Test
    public void theRegistryFindsGamesByCode() {
        // A known code yields a game with its name; an unknown code such as 999 yields null rather
        // than throwing.
        assertEquals("15选5", GameRegistry.getInstance().findGame(5800).gameName);
        assertNull(GameRegistry.getInstance().findGame(999));
        assertEquals("双色球", GameRegistry.getGameName(100));
    }

    /**
     * Zoned games multiply the combinations of each zone; for code 100 the expected 14 is seven
     * red numbers taken six at a time (7) times two blue numbers (2).
     */
    @Test
    public void zonedGamesMultiplyTheirCombinations() {
        BetSelection ssq = pick(100, "01,02,03,04,05,06,07|01,02");
        assertEquals(14, ssq.getBetCount());
        // The encoding round-trips the parsed string unchanged, and encodePosition(1) returns just
        // the second zone.
        assertEquals("01,02,03,04,05,06,07|01,02", ssq.encode());
        assertEquals("01,02", ssq.encodePosition(1));
        assertNull(ssq.validate());
        assertEquals(18, pick(200, "01,02,03,04,05,06|01,02,03").getBetCount());
        assertEquals(8, pick(600, "01,02,03,04,05,06,07,08").getBetCount());
        // Code 5800 needs at least five numbers (see the validation test), so seven picks give
        // C(7,5) = 21 bets.
        assertEquals(21, pick(5800, "01,02,03,04,05,06,07").getBetCount());
    }

    /**
     * Position games multiply the count of picks in each position: "1,2|3,4,5|6" is 2 × 3 × 1 = 6,
     * and "1,2|3|4,5" is 2 × 1 × 2 = 4.
     */
    @Test
    public void positionGamesMultiplyTheirPositions() {
        assertEquals(6, pick(300, "1,2|3,4,5|6").getBetCount());
        assertEquals(4, pick(400, "1,2|3|4,5").getBetCount());
        assertEquals(1, pick(500, "1|2|3|4|5").getBetCount());
        assertEquals(2, pick(900, "1|2|3|4|5|6|7,8").getBetCount());
        // The seventh position of code 6300 takes zodiac names instead of digits; two names give 2
        // bets.
        assertEquals(2, pick(6300, "1|2|3|4|5|6|鼠,牛").getBetCount());
    }

    /**
     * Group-play codes count arrangements rather than multiplying positions; three distinct digits
     * under 301 give 3 × 2 × 1 = 6.
     */
    @Test
    public void groupPlaysCountTheirArrangements() {
        assertEquals(6, pick(301, "1,2,3").getBetCount());
        assertEquals(10, pick(302, "1,2,3,4,5").getBetCount());
        assertEquals(12, pick(401, "1,2,3,4").getBetCount());
        assertEquals(20, pick(5702, "1,2,3,4,5,6").getBetCount());
        assertEquals(10, pick(5706, "1,2|3,4,5,6,7").getBetCount());
    }

    /**
     * Ten matches picked with nine counted: leaving out match 0 leaves one single-pick line, and
     * leaving out any of the other nine keeps match 0's two outcomes, so 1 + 9 × 2 = 19.
     */
    @Test
    public void pickNineCountsEveryNineOfThePickedMatches() {
        // Built without pick so that picks can be added one position at a time with addSelection.
        BetSelection nine = new BetSelection(GameRegistry.getInstance().findGame(1200));
        for (int i = 0; i < 9; i++) {
            nine.addSelection(i, "3");
        }
        // A second outcome on match 0 doubles the single line: 2 × 1⁸ = 2.
        nine.addSelection(0, "1");
        assertEquals(2, nine.getBetCount());
        nine.addSelection(9, "0");
        assertEquals(9 * 2 + 1, nine.getBetCount());
    }

    /**
     * validate returns null when the selection is valid and otherwise "0|" followed by a message
     * naming the zone and its limit.
     */
    @Test
    public void validationNamesTheZoneThatIsShortOrOver() {
        assertEquals("0|红球最少选择6号码", pick(100, "").validate());
        // Thirteen red numbers exceed the red limit of 12; the blue zone is not reached in the
        // message.
        assertEquals("0|红球最多选择12号码", pick(100, "01,02,03,04,05,06,07,08,09,10,11,12,13|01").validate());
        assertEquals("0|号码最多选择16号码", pick(600, "01,02,03,04,05,06,07,08,09,10,11,12,13,14,15,16,17").validate());
        assertEquals("0|号码最少选择5号码", pick(5800, "01,02,03,04").validate());
        // An empty selection cannot be encoded and yields null.
        assertNull(pick(100, "").encode());
    }

    /**
     * loadFromGame fills the selection with a random pick that must be exactly one bet and pass
     * validation.
     */
    @Test
    public void aRandomPickIsOneValidBet() {
        BetSelection selection = new BetSelection(GameRegistry.getInstance().findGame(100));
        selection.loadFromGame();
        assertEquals(1, selection.getBetCount());
        assertNull(selection.validate());
        // For code 100 the random pick puts six numbers in the first zone, the red minimum.
        assertEquals(6, selection.getPosition(0).size());
    }

    @Test
    public void combinationsAndFormats() {
        // C(33,6) = 1107568; choosing more items than exist gives 0, not an error.
        assertEquals(1107568, Combinations.combinations(33, 6));
        assertEquals(0, Combinations.combinations(3, 5));
        LotteryGame ssq = GameRegistry.getInstance().findGame(100);
        assertEquals("05", ssq.getBall(0).format(4));
        assertEquals(33, ssq.getBall(0).optionCount());
        // Ball 6 of code 6300 formats an index as a zodiac name rather than as a padded number.
        assertEquals("兔", GameRegistry.getInstance().findGame(6300).getBall(6).format(3));
        // The unsigned shift >>> 24 isolates the alpha byte without sign extension, so a fully
        // opaque colour compares as 0xFF rather than as -1.
        assertEquals("every league's colour is opaque", 0xFF, CompetitionColors.colorOf("意大利足球甲级联赛") >>> 24);
        // getCodes for the base game lists its own code followed by its group-play codes.
        assertEquals(Arrays.asList(300, 301, 302), toList(GameRegistry.getInstance().findGame(300).getCodes()));
    }

    /**
     * Boxes the int array so it can be compared with Arrays.asList through equals.
     */
    private static java.util.List<Integer> toList(int[] codes) {
        java.util.List<Integer> list = new java.util.ArrayList<>();
        for (int code : codes) {
            list.add(code);
        }
        return list;
    }
}
