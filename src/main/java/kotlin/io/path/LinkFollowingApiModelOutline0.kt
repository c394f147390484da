/*
 * Holds static forwarding methods that build an ExifInterface or a FileSystemException, read a
 * TextInputLayout's autofill id, pass autofill structure requests on to that layout, and set
 * focus-highlight and handwriting options on Material views. Nothing is stored between calls, so
 * the order of calls does not matter.
 */
package kotlin.io.path

import android.media.ExifInterface
import android.view.ViewStructure
import android.view.autofill.AutofillId

import com.google.android.material.navigation.NavigationBarItemView
import com.google.android.material.search.SearchBar
import com.google.android.material.textfield.TextInputLayout

import java.io.IOException
import java.io.InputStream
import java.nio.file.FileSystemException

object LinkFollowingApiModelOutline0 {
    /**
     * IOException from the ExifInterface constructor is declared so that Java callers must handle
     * a stream that cannot be read.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun createExifInterface(stream: InputStream?): ExifInterface {
        return ExifInterface(stream)
    }

    @JvmStatic
    fun getLayoutAutofillId(layout: TextInputLayout): AutofillId? {
        return layout.autofillId
    }

    @JvmStatic
    fun createFileSystemException(s: String?): FileSystemException {
        return FileSystemException(s)
    }

    @JvmStatic
    fun performNoOp() {}

    @JvmStatic
    fun setNavigationItemFocusHighlight(view: NavigationBarItemView, z: Boolean) {
        view.setDefaultFocusHighlightEnabled(z)
    }

    @JvmStatic
    fun setSearchBarHandwritingCallback(bar: SearchBar, runnable: Runnable?) {
        bar.setHandwritingDelegatorCallback(runnable)
    }

    /**
     * The integer is passed through unchanged as the flags argument of onProvideAutofillStructure.
     */
    @JvmStatic
    fun provideLayoutAutofillStructure(layout: TextInputLayout, structure: ViewStructure, i: Int) {
        layout.onProvideAutofillStructure(structure, i)
    }

    @JvmStatic
    fun performNoOpSecondary() {}

    @JvmStatic
    fun provideLayoutAutofillVirtualStructure(
        layout: TextInputLayout,
        structure: ViewStructure,
        i: Int
    ) {
        layout.onProvideAutofillVirtualStructure(structure, i)
    }
}
