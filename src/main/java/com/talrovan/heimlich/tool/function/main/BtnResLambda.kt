/*
 * Chooses the home button's style from the used-storage percentage in a GarbageState. BtnResLambda
 * reads the state on every call and picks one of three styles by threshold. btnResOf wraps one
 * state just to call it once. The BtnRes factory packs Compose colours into Long fields, and the
 * color extension unpacks them again.
 */
package com.talrovan.heimlich.tool.function.main

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import com.talrovan.heimlich.tool.function.util.GarbageState

/**
 * Reads storage.value only when invoked, so a caller holding this object always gets the style for
 * the current percentage.
 */
private class BtnResLambda(
    private val storage: MutableState<GarbageState>,
) : Function0<BtnRes> {
    override fun invoke(): BtnRes {
        // Exactly 70 lands here, so this top tier covers 70 and above.
        if (storage.value.percent >= 70) {
            return BtnRes(
                Color(0xFFF93030),
                Color(0xFFF93030),
                2131886096,
                Color(0xFFFFEAEA),
                Color(0xFFDCABAB)
            )
        }
        // Example: 50 gives the middle style.
        return if (30 <= storage.value.percent && storage.value.percent < 70) {
            BtnRes(
                Color(0xFFF68000),
                Color(0xFFF68000),
                2131886097,
                Color(0xFFFFF1D8),
                Color(0xFFE0C18D)
            )
        } else {
            // Anything below 30, including zero or a negative value, falls to this last style.
            BtnRes(
                Color(0xFF133EFF),
                Color(0xFF133EFF),
                2131886095,
                Color(0xFFEEF1FC),
                Color(0xFFBEC4DD)
            )
        }
    }
}

/** BtnRes.of: the style for one storage state. */
fun btnResOf(status: GarbageState): BtnRes = BtnResLambda(mutableStateOf(status)).invoke()

/** BtnRes from Compose colours (its fields hold their packed values). */
fun BtnRes(btnColor: Color, unavailableBtnColor: Color, btnCircleRes: Int, bgColor: Color, txtColor: Color) =
    BtnRes(btnColor.value.toLong(), unavailableBtnColor.value.toLong(), btnCircleRes, bgColor.value.toLong(), txtColor.value.toLong())

/**
 * Reverses the factory's toLong packing, so the colour passed as btnColor comes back unchanged.
 */
val BtnRes.color: Color get() = Color(btnColor.toULong())
/**
 * This is the third Int given to the factory.
 */
val BtnRes.lottieRes: Int get() = btnCircleRes

/** The used-storage percentage under the name the home page reads. */
val GarbageState.percent: Int get() = useProgressIn100
