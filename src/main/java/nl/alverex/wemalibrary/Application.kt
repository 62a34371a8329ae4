package nl.alverex.wemalibrary

import android.content.pm.PackageManager
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import pl.aprilapps.easyphotopicker.ChooserType
import pl.aprilapps.easyphotopicker.EasyImage

/** Snackbar types. */
const val INFO = 0
const val SUCCESS = 1
const val ERROR = 2
const val DANGER = 3

/** The activity in front; dialogs, snackbars and the api run on it. */
lateinit var globalContext: ApplicationActivity

/** The fragment in front, if any. */
var fragmentContext: ApplicationFragment? = null

/** Dynamic content type -> class name of the View (a DynamicContentItemInterface) that shows it. */
val contentBlockReference: MutableMap<String, String> = mutableMapOf()

/** Base of every screen: keeps globalContext, the toolbar and the permission requests. */
open class ApplicationActivity : AppCompatActivity() {

    private var permissionsCallback: ((Boolean) -> Unit)? = null

    private val permissionsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            val callback = permissionsCallback
            permissionsCallback = null
            callback?.invoke(result.values.all { it })
        }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        globalContext = this
    }

    override fun onResume() {
        super.onResume()
        globalContext = this
    }

    /** Uses the given toolbar (a Toolbar, or a layout holding one) as the action bar. */
    fun setupToolbar(toolbar: View) {
        val bar = toolbar as? Toolbar ?: findToolbar(toolbar)
        if (bar != null) {
            setSupportActionBar(bar)
            supportActionBar?.setDisplayShowTitleEnabled(false)
        }
    }

    private fun findToolbar(view: View): Toolbar? {
        if (view is Toolbar) return view
        if (view is android.view.ViewGroup) {
            for (i in 0 until view.childCount) findToolbar(view.getChildAt(i))?.let { return it }
        }
        return null
    }

    fun showBackButton() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    /** Asks for the permissions that are not granted yet; the callback gets whether all are. */
    fun requestPermissions(permissions: List<String>, callback: (Boolean) -> Unit) {
        val missing = permissions.filter { checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED }
        if (missing.isEmpty()) {
            callback(true)
            return
        }
        permissionsCallback = callback
        permissionsLauncher.launch(missing.toTypedArray())
    }
}

/** Base of every module screen: keeps fragmentContext and the image picker. */
open class ApplicationFragment : Fragment() {

    val easyImage: EasyImage by lazy {
        EasyImage.Builder(requireContext()).setChooserType(ChooserType.CAMERA_AND_GALLERY).allowMultiple(false).build()
    }

    override fun onResume() {
        super.onResume()
        fragmentContext = this
    }
}
