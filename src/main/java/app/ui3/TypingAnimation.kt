/*
 * Animates typing of SelectedSignUpData prompts into textState, choosing what to do by the parity
 * of owner's int value. On even values it types the selected prompt character by character,
 * sometimes inserting random wrong characters and then erasing them. On odd values, unless paused,
 * it erases the text, picks a random new selection, refreshes wordList and runs ApplySampleOnMain
 * on the main dispatcher. Every path ends with AnimationHelper.animate(owner, 1), and fastMode
 * shortens the delays and turns typos off.
 */
package app.ui3

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.animation.AnimationHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import session.UserSession
import app.ui2.ComposeUtils
import kotlin.random.Random

class TypingAnimation(
    private val owner: MutableIntState,
    private val textState: MutableState<String>,
    private val targetState: MutableState<SelectedSignUpData>,
    private val fastMode: MutableState<Boolean>,
    private val isTyping: MutableState<Boolean>,
    private val options: MutableState<List<SelectedSignUpData>>,
    private val wordList: MutableState<List<String>>
) {

    // Even steps type out the selected text, odd steps erase it and pick the next one.
    suspend fun run() {

        if (owner.intValue % 2 == 0) {
            val currentTyped = ComposeUtils.readText(textState)
            if (currentTyped != ComposeUtils.readSelection(targetState).prompt) {
                // Indices at which a typo is simulated
                val noMistake = mutableListOf<Int>()
                val target = targetState.value.prompt
                // Each index has a 1 in 20 chance, so a 40-character prompt gets about 2 typo
                // positions on average.
                for (i in 0 until (target.length - 0)) {
                    if (Random.nextInt(0, 20) == 5) noMistake.add(i)
                }
                typeWords(noMistake, targetState.value.prompt.length)
            } else {
                AnimationHelper.animate(owner, 1)
            }
        } else {
            // isPaused must be non-null here or !! throws; while it is true the text is left
            // unchanged.
            val found = UserSession.isPaused.value!!
            if (!found) {
                fastMode.value = false
                val typed = ComposeUtils.readText(textState)
                for (ch in typed) {
                    // Removes one trailing character every 25 ms, so erasing 12 characters takes
                    // about 300 ms.
                    textState.value = ComposeUtils.readText(textState).substring(0, textState.value.length - 1)
                    delay(25)
                }

                val options = options.value
                // options must not be empty, since nextInt(0, 0) throws.
                targetState.value = options[Random.nextInt(0, options.size - 0)]
                val s = targetState.value

                wordList.value = ComposeUtils.toList(s.items)

                withContext(Dispatchers.Main, ApplySampleOnMain(null))
                AnimationHelper.animate(owner, 1)
            } else {
                AnimationHelper.animate(owner, 1)
            }
        }
    }

    private suspend fun typeWords(noMistake: MutableList<Int>, savedLength: Int) {
        val chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890 ()-"

        for (charIndex in 0 until savedLength) {
            if (noMistake.contains(charIndex) && !ComposeUtils.readFlag(fastMode)) {
                // Typos only happen while fastMode is off, so the count is 1 unless a 1 in 6 roll
                // widens the range to 1 to 5.
                var wordLimit = Random.nextInt(
                    1,
                    if (Random.nextInt(0, 6) != 5 || ComposeUtils.readFlag(fastMode)) 2 else 6
                )
                // wrongCount fixes how many times the typing loop runs while wordLimit may grow,
                // because wordLimit counts the characters to erase.
                val wrongCount = wordLimit

                // Type some wrong characters first
                for (i in 0 until wrongCount) {
                    val upperCase = Random.nextInt(0, 10) == 5
                    val typed = StringBuilder().append(ComposeUtils.readText(textState))
                    val expected = ComposeUtils.readSelection(targetState).prompt[charIndex]
                    val guess: Any = if (upperCase) {
                        // All 66 characters of the set can be drawn; the 1 in 10 uppercase roll
                        // changes only lowercase letters.
                        chars[Random.nextInt(0, 66)].toString().uppercase()
                    } else {
                        chars[Random.nextInt(0, 66)]
                    }
                    // A random hit on the right character is replaced by "69", which needs one more deletion
                    val wrong: Any = if (guess.toString() == expected.toString()) {
                        wordLimit++
                        "69"
                    } else {
                        guess
                    }
                    textState.value = typed.append(wrong).toString()
                    delay(80)
                }

                // Erase the wrong characters again
                for (i in 0 until wordLimit) {
                    // Erase pauses fall between 180 and 329 ms, or between 30 and 79 ms in fast
                    // mode, because the upper bound is exclusive.
                    delay(
                        Random.nextLong(
                            if (ComposeUtils.readFlag(fastMode)) 30L else 180L,
                            if (ComposeUtils.readFlag(fastMode)) 80L else 330L
                        )
                    )
                    textState.value = ComposeUtils.readText(textState).substring(0, textState.value.length - 1)
                }
                delay(if (ComposeUtils.readFlag(fastMode)) 80L else 230L)
            } else {
                var animSpeed = 130L
                if (ComposeUtils.readFlag(fastMode)) animSpeed = 20L
                delay(animSpeed)
            }
            // Relies on textState holding exactly the first charIndex characters, which the
            // matching typing and erasing keep true.
            textState.value = ComposeUtils.readText(textState) + ComposeUtils.readSelection(targetState).prompt[charIndex]
        }
        // isTyping stays true for 1.5 s after the whole prompt has been typed.
        isTyping.value = true

        delay(1500)
        isTyping.value = false

        AnimationHelper.animate(owner, 1)
    }
}
