/*
 * Handles one of two home clicks, chosen by kind. Kind 0 sends a back press to the activity. Any
 * other kind shows the credits dialog for SingleWallpaperFragment.lastUsedWallpaper.
 */
package wallpapers.nav

import android.text.Html
import android.text.Spanned
import android.view.View
import com.landetor.core.database.wallpapers.relations.WallpaperFullData
import com.landetor.wallpapers.R
import com.landetor.wallpapers.ui.fragments.SingleWallpaperFragment
import com.landetor.wallpapers.ui.fragments.WllpHomeFragment
import com.landetor.common.ui.communication.viewevents.TextDialogNavEvent

class HomeClickListener(
    private val fragment: WllpHomeFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> fragment.requireActivity().onBackPressed()
            else -> {
                val wallpaperFullData: WallpaperFullData = SingleWallpaperFragment.lastUsedWallpaper
                val wallpaper = wallpaperFullData.wallpaper
                // The author and licence become anchor tags with a space before the visible text.
                // For example, author X with URL u gives <a href="u"> X</a>.
                val txtAuthorNameClicable =
                    "<a href=\"" + wallpaper.author_url + "\"> " + wallpaper.author + "</a>"
                val txtLicenceNameClicable =
                    "<a href=\"" + wallpaper.licence_url + "\"> " + wallpaper.licence + "</a>"
                // The chained replaces fill the three placeholders in the credits string resource,
                // each replace covering every occurrence. Html.fromHtml then turns the anchors
                // into clickable spans.
                val htmlTxt: Spanned = Html.fromHtml(
                    fragment.resources.getString(R.string.txt_wallpaperCreditsText).replace(
                        "{{CONTENT_NAME}}",
                        wallpaper.name
                    ).replace("{{AUTHOR_NAME}}", txtAuthorNameClicable)
                        .replace("{{LICENCE_LABEL}}", txtLicenceNameClicable)
                )

                // postValue hands the dialog event to observers on the main thread.
                fragment.homeViewModel.dialogEvents.postValue(TextDialogNavEvent(htmlTxt, false))
            }
        }
    }
}
