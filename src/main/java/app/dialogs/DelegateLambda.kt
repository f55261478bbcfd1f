/*
 * Packs several zero-argument functions into one class: invoke switches on caseIndex and casts
 * receiver and capture to whatever that case needs, so a mismatched pair only fails with
 * ClassCastException when invoked. Cases 0 to 3 return a view-model factory, preferring the one
 * offered by the lazily forced capture and otherwise falling back to the receiver fragment's own.
 * Case 4 passes capture through a function held by the receiver, case 5 builds an object from the
 * names in an array, case 6 runs a call only for its effect, and every other index builds a
 * name-to-index map.
 */
package app.dialogs

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.f0_2
import com.landetor.classes.ui.fragment.EntryActivityFragment
import com.landetor.classes.ui.fragment.LanguagesFragment
import com.landetor.classes.ui.fragment.SettingsFragment
import java.util.Locale
import kotlin.jvm.internal.Lambda

/**
 * Function0 shared by several call sites; [caseIndex] selects which body runs.
 */
class DelegateLambda(
    val caseIndex: Int,
    val receiver: Any?,
    val capture: Any?,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Fixes caseIndex at 6, so invoke runs the branch that passes item to owner.
     */
    constructor(
        owner: s0.q_2,
        item: s0.n_2,
        flag: Boolean,
    ) : this(6, owner, item)

    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                // Reading value forces the lazy initialiser on the first invoke, not when this
                // object is built.
                val value = (capture as Lazy<f0_2>).value
                (value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory?.let { factory ->
                    return factory
                }
                // Reached when the lazy value does not implement
                // HasDefaultViewModelProviderFactory or its factory is null.
                return (receiver as ThemeSettingsFragment).defaultViewModelProviderFactory
            }
            1 -> {
                val value = (capture as Lazy<f0_2>).value
                (value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory?.let { factory ->
                    return factory
                }
                return (receiver as EntryActivityFragment).defaultViewModelProviderFactory
            }
            2 -> {
                val value = (capture as Lazy<f0_2>).value
                (value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory?.let { factory ->
                    return factory
                }
                return (receiver as LanguagesFragment).defaultViewModelProviderFactory
            }
            3 -> {
                val value = (capture as Lazy<f0_2>).value
                (value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory?.let { factory ->
                    return factory
                }
                return (receiver as SettingsFragment).defaultViewModelProviderFactory
            }
            4 -> {
                // The receiver's field a must hold a one-argument function; its result may be null
                // and is wrapped as is.
                val computed =
                    ((receiver as q8.q_2).a as Function1<Any?, Any?>)
                        .invoke(capture as Z7.c_2) as m8.b_2?
                return q8.k_2(computed)
            }
            5 -> {
                val enumSource = receiver as q8.C_2
                val constants = enumSource.a
                val length = constants.size
                val name = capture as String
                // The builder is sized with the element count, then each element's name is added
                // in array order with false as the second argument.
                val builder: q8.h0_2 = q8.B_2(name, length)
                for (constant in constants) {
                    builder.k(
                        constant.name,
                        false,
                    )
                }
                return builder
            }
            6 -> {
                val item = capture as s0.n_2
                (receiver as s0.q_2).f(item)
                // Case 6 yields Unit, so callers get only the side effect.
                Unit
            }
            else -> {
                // Any caseIndex above 6, or negative, lands here.
                val map = LinkedHashMap<String, Int>()
                val map1: Map<String, Int> = map
                val format = capture as r8.c_2
                val caseInsensitive = format.a.m
                val descriptor = receiver as o8.g_2
                // Lowercasing applies only when format.a.m is true and the descriptor's e() equals
                // o8.k_2.g; otherwise names are registered exactly as written.
                val useLowercase = if (caseInsensitive && descriptor.e() == o8.k_2.g) 1 else 0
                s8.n_2.p(descriptor, format)
                val elementCount = descriptor.f()
                for (index in 0 until elementCount) {
                    // Only the first r8.w_2 annotation on an element counts; any later ones are
                    // ignored.
                    val annotations = descriptor.h(index) as Iterable<*>
                    val list = ArrayList<r8.w_2>()
                    for (element in annotations) {
                        if (element is r8.w_2) list.add(element)
                    }
                    val namesAnnotation = list.firstOrNull()
                    if (namesAnnotation != null) {
                        val names = namesAnnotation.names()
                        if (names != null) {
                            for (rawName in names) {
                                // Locale.ROOT keeps the lowercasing independent of the device
                                // locale, so an alternative name "Foo" always becomes "foo".
                                val s =
                                    if (useLowercase != 0) {
                                        rawName.lowercase(
                                            Locale.ROOT,
                                        )
                                    } else {
                                        rawName
                                    }
                                s8.n_2.e(
                                    map,
                                    descriptor,
                                    s,
                                    index,
                                )
                            }
                        }
                    }
                    // The element's own name is added only in lowercase mode: for element 0 named
                    // "Red" with alternative "Crimson", the map gets crimson→0 and red→0, but in
                    // plain mode only Crimson→0.
                    val s: String? =
                        if (useLowercase != 0) {
                            descriptor.g(index).lowercase(
                                Locale.ROOT,
                            )
                        } else {
                            null
                        }
                    if (s != null) {
                        s8.n_2.e(
                            map,
                            descriptor,
                            s,
                            index,
                        )
                    }
                }
                // An empty result is returned as emptyMap() instead of the mutable instance.
                return if (map1.isEmpty()) {
                    emptyMap<String, Int>()
                } else {
                    map1
                }
            }
        }
    }
}
