// The views of layout activity_tweak, as the Android build's synthetic view accessors give them
// (Kotlin 1.9 no longer runs the kotlin-android-extensions compiler plugin that made them).
package kotlinx.android.synthetic.main.activity_tweak

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import com.dby.imeipro.R

/**
 * Looks the view up on each access; the !! throws NullPointerException when the current layout
 * lacks this id.
 */
val Activity.etImei: EditText get() = findViewById<EditText>(R.id.etImei)!!

/**
 * The same per-access lookup for the button.
 */
val Activity.btnTweak: Button get() = findViewById<Button>(R.id.btnTweak)!!
