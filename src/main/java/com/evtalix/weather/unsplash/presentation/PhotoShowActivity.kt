/*
 * Shows a photo whose address arrives in the launching intent's EXTRA_URL extra, and lets the user
 * download it or set it as wallpaper. onCreate stores the address in url, draws it with Picasso
 * and requests a rewarded interstitial ad. A button click reaches showDialog, which turns the view
 * id into an action code for runActionWithAd. That method either shows interstitialAd with an
 * AdShowCallback carrying the code or, when the field is null, runs saveImage or setWallpaper
 * directly. All the actions read url, and runActionWithAd stops while it is still empty.
 */
package com.evtalix.weather.unsplash.presentation

import com.squareup.picasso.Picasso as ImageLoader
import adcallback.AdLoadCallback
import adcallback.AdShowCallback
import android.annotation.SuppressLint
import android.app.DownloadManager
import android.app.WallpaperManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.evtalix.weather.R
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PhotoShowActivity : AppCompatActivity() {

    /**
     * Null means no ad is ready, and runActionWithAd then skips the ad and performs the action at
     * once.
     */
    var interstitialAd: RewardedInterstitialAd? = null
    /**
     * Stays empty until onCreate finds the EXTRA_URL extra, and while empty it blocks every action
     * in runActionWithAd.
     */
    var url = ""

    // Cache untuk findViewById
    val viewCache = LinkedHashMap<Int, View>()

    companion object {
        const val INITIAL_FLAG = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_show)

        // Without the extra, url stays empty and the save and wallpaper buttons do nothing.
        if (intent != null && intent.hasExtra("EXTRA_URL")) {
            val rawUrl = intent.getStringExtra("EXTRA_URL")!!
            url = rawUrl
        }

        // The cache is still empty at this point, so the lookup falls through to findViewById and
        // stores what it finds.
        var imageView: View? = viewCache[R.id.image_show_view]
        if (imageView == null) {
            imageView = findViewById(R.id.image_show_view)
            if (imageView != null) {
                viewCache[R.id.image_show_view] = imageView
            }
        }
        ImageLoader.get()
            .load(intent.getStringExtra("EXTRA_URL"))
            .into(imageView as ImageView?)

        // The ad unit id comes from a string resource, and the load result goes to AdLoadCallback,
        // which is given this activity.
        val id = getString(R.string.admob_ad_rewarded_interstitial_ad_id)
        RewardedInterstitialAd.load(
            this,
            /*adUnitId = */ id,
            AdRequest.Builder().build(),
            AdLoadCallback(this)
        )
    }

    fun saveImage() {
        try {
            // Names the file after the current time down to the second, so two saves within the
            // same second get the same name. Locale.US keeps the digits ASCII.
            val simpleDateFormat = SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.US)
            val date = simpleDateFormat.format(Date())
            val name = "$date.jpg"
            val downloadManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
            val uri = Uri.parse(url)
            val request = DownloadManager.Request(uri)
            // Downloads only over Wi-Fi or mobile data and never while roaming. The file goes to
            // the public Pictures folder, with a notification shown during the download and after
            // it completes.
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                .setAllowedOverRoaming(false).setTitle(name).setMimeType("image/jpeg")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_PICTURES,
                    File.separator + name
                )
            // Enqueue only hands the job to the system, so the toast reports a start, not a
            // finished file. A malformed URL or a failed request lands in the catch.
            downloadManager.enqueue(request)
            Toast.makeText(this, "Image download started.", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            Toast.makeText(this, "Image download failed.", Toast.LENGTH_SHORT).show()
        }
    }

    @SuppressLint("NonConstantResourceId")
    fun showDialog(view: View) {
        try {
            // Codes are 1 to save, 2 for the home screen only, and 3 for both the home and lock
            // screens. Other ids are ignored.
            when (view.id) {
                R.id.saveButton -> runActionWithAd(1)
                R.id.setWallpaperBothButton -> runActionWithAd(3)
                R.id.setWallpaperHomeButton -> runActionWithAd(2)
                else -> {}
            }
        } catch (e: Exception) {
        }
    }

    fun setWallpaper(isBoth: Boolean) {
        val requestManager = Glide.with(applicationContext)
        val request = requestManager.asBitmap()
            .load(url)

        // The bitmap is requested at the source size, so the wallpaper keeps the photo's detail.
        val customTarget = object : CustomTarget<Bitmap>() {
            // Glide calls this on the main thread once the bitmap is decoded, and nothing is set
            // if the activity is finishing by then.
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                // Pastikan Activity masih valid sebelum melakukan operasi UI/Wallpaper
                if (!isFinishing) {
                    val wallpaperManager = WallpaperManager.getInstance(applicationContext)
                    if (wallpaperManager != null) {
                        if (isBoth) {
                            // FLAG_SYSTEM alone changes the home screen, and adding FLAG_LOCK also
                            // replaces the lock screen. A null crop hint uses the whole bitmap,
                            // and false keeps the image out of backup.
                            wallpaperManager.setBitmap(
                                resource,
                                null,
                                false,
                                WallpaperManager.FLAG_SYSTEM or WallpaperManager.FLAG_LOCK
                            )
                        } else {
                            wallpaperManager.setBitmap(
                                resource,
                                null,
                                false,
                                WallpaperManager.FLAG_SYSTEM
                            )
                        }
                    }
                    Toast.makeText(this@PhotoShowActivity, "Wallpaper set successfully!", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        }
        // Loading is asynchronous, so setWallpaper returns before the wallpaper changes.
        request.into(customTarget)
    }

    fun runActionWithAd(showType: Int) {
        if (url.isEmpty()) {
            return
        }

        if (interstitialAd != null) {
            // Instead of running the action here, the code passes the action code and this
            // activity to AdShowCallback.
            interstitialAd!!.show(this, AdShowCallback(showType, this@PhotoShowActivity))
        } else {
            // Iklan tidak tersedia, langsung lanjutkan dengan aksi
            when (showType) {
                1 -> saveImage()
                2 -> setWallpaper(false)
                3 -> setWallpaper(true)
            }
        }
    }

    override fun onBackPressed() {
        supportFinishAfterTransition() // Memberikan efek transisi kembali jika ada
    }
}
