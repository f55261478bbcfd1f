/*
 * Packs several unrelated one-argument callbacks into one callable class. The mode picks a branch,
 * and that branch casts both target and argument to the types it expects. A target or argument of
 * the wrong type fails at the cast.
 */
package app.main.callbacks

import com.landetor.classes.ConsentActivity
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection

class ConsumerAdapter(val target: Any, val mode: Int) : (Any?) -> Any? {
    // Each mode is a separate callback sharing this class
    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> {
                // A null argument changes nothing. True sets autoNavigate and, when a holder
                // exists, dismisses the form and requests a consent update. False only clears
                // autoNavigate.
                val result = p1 as Boolean?
                with(target as ConsentActivity) {
                    if (result != null) {
                        autoNavigate = result
                        if (consentFormHolder != null && result) {
                            consentFormHolder?.dismiss()
                            requestConsentUpdate()
                        }
                    }
                }
                Unit
            }
            1 -> {
                val element = p1 as String
                (target as ArrayList<String>).add(element)
                Unit
            }
            2 -> {
                val element = p1 as O0.a_2
                (target as androidx.room.E_2).g = element
                Unit
            }
            3 -> {
                val p1 = p1 as androidx.room.c_2
                (target as androidx.room.M_2).createOpenHelper(p1)
            }
            // An element that is the collection itself prints as "(this Collection)", so a
            // collection that contains itself does not recurse forever.
            4 -> (if (p1 === target) "(this Collection)" else p1.toString()) as String
            5 -> {
                val projection = p1 as KTypeProjection
                TypeReference.a(target as TypeReference, projection)
            }
            else -> {
                val p0 = p1 as Int
                (target as kotlin.text.e_2).a(p0)
            }
        }
    }
}
