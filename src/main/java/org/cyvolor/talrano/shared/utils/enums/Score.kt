package org.cyvolor.talrano.shared.utils.enums

import org.jetbrains.compose.resources.StringResource
import talrano.composeapp.generated.resources.*

/**
 * A user's score for a title, 1 to 10; score is the value sent to the API.
 */
enum class Score(val score: Int, val title: StringResource) {
    // score equals the ordinal plus one; SCORE_7 has ordinal 6 and sends 7. No zero score exists.
    SCORE_1(1, Res.string.score_1),
    SCORE_2(2, Res.string.score_2),
    SCORE_3(3, Res.string.score_3),
    SCORE_4(4, Res.string.score_4),
    SCORE_5(5, Res.string.score_5),
    SCORE_6(6, Res.string.score_6),
    SCORE_7(7, Res.string.score_7),
    SCORE_8(8, Res.string.score_8),
    SCORE_9(9, Res.string.score_9),
    SCORE_10(10, Res.string.score_10),
}
