/*
 * Runs the app's single main screen: it wraps the inflated layout in a sliding side menu, fills
 * that menu from resource arrays picked by AppConfig.categoryType, and shows the coin screen when
 * the first entry is picked. onCreate also logs the app's signing certificate hashes, loads the
 * saved coin balance, and starts in-app update and review requests. It then applies privacy
 * settings and loads banner, interstitial and rewarded ads for the network named in
 * AppConfig.primaryNetwork, with AppConfig.adProvider as the backup. Storage access follows a
 * separate path: onCreate either prepares saveDirectory at once or asks for the write permission,
 * and onRequestPermissionsResult finishes the work once the user answers. The companion object
 * holds static state that the rest of the app reads: the menu position indices and saveDirectory.
 */
package com.lanvalin.walljson

import config.AppConfig
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.aliendroid.alienads.config.AppLovinCustomEventInterstitial
import com.applovin.adview.AppLovinIncentivizedInterstitial
import com.applovin.adview.AppLovinInterstitialAd
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.applovin.sdk.AppLovinAdSize
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.ironsource.mediationsdk.IronSource
import com.smaato.sdk.core.SmaatoSdk
import com.startapp.sdk.adsbase.StartAppAd
import com.startapp.sdk.adsbase.StartAppSDK
import com.universal.rosegoldwallpapers.rosewallpaper.flowerwallpaper.beautifulrosegold4k.R

import java.io.File
import java.security.MessageDigest

import ads.AdFormatManager
import ads.AdManager
import ads.AdManagerInterstitialListener
import ads.AdmobInterstitialListener
import ads.AdmobRewardedListener
import ads.AppLovinIncentivizedListener
import ads.AppLovinInterstitialListener
import ads.AppLovinRewardedListener
import ads.ConsentFailureListener
import ads.ConsentInfoListener
import ads.ConsentManager
import ads.StartAppInterstitialListener
import ads.StartAppRewardedListener

import adlistener.AlienAdListener
import adlistener.IronRewardedListener

import callback.AppUpdateSuccessListener
import callback.ReviewFlowSuccessListener
import callback.RestartSnackbarListener

import util.ActivityUtils
import drawer.DrawerAdapter
import drawer.DrawerItem
import drawer.IconDrawerItem
import slidingnav.SlidingRootLayout
import slidingnav.SlidingRootNavBuilder
import mediation.AlienMediator
import alien.AlienLoader
import transform.TransformationSet
import transform.FadeTransformation
import transform.TranslationTransformation
import navutil.DrawerCallbackAdapter
import navutil.DrawerToggleListener
import navutil.MenuHostView
import app.rewards.RewardsFragment

class MainActivity : AppCompatActivity(), DrawerAdapter.ItemListener {
    /**
     * Menu labels, read from a string array chosen by categoryType; createScreenItem indexes this
     * array with the same positions as screenIcons.
     */
    lateinit var screenTitles: Array<String>
    /**
     * Menu icons, one slot for each entry of the chosen typed array; a slot stays null when its
     * entry has no resource id.
     */
    lateinit var screenIcons: Array<Drawable?>
    /**
     * The sliding layout built in onCreate; onItemSelected uses it to close the menu, so onCreate
     * must set it before any menu click.
     */
    lateinit var menuRootLayout: SlidingRootLayout
    /**
     * Update-download watcher; onCreate registers it with appUpdateManager and onDestroy removes
     * it, so it fires only while this activity is alive and then only for the DOWNLOADED status.
     */
    val installStateListener = InstallStateUpdatedListener { installState ->
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            Log.d("InstallDownloded","InstallStatus sucsses")
            // Asks the user to restart now that the update is on the device.
            showUpdateSnackbar(this)
        }
    }
    lateinit var reviewManager: ReviewManager
    /**
     * Set in onCreate before the listener is registered; onDestroy reads it, so it must be set
     * before the activity can be destroyed.
     */
    lateinit var appUpdateManager: AppUpdateManager
    companion object {

        /**
         * The screenIndex fields hold the menu positions set in onCreate; which ones get a value
         * depends on categoryType, and any left unset keep their earlier value.
         */
        @JvmField
        var screenIndexOne: Int = 0
        @JvmField
        var screenIndexTwo: Int = 0
        @JvmField
        var screenIndexThree: Int = 0
        @JvmField
        var screenIndexFour:Int = 0
        @JvmField
        var screenIndexFive:Int = 0
        @JvmField
        var screenIndexSix: Int = 0
        @JvmField
        var screenIndexSeven: Int = 0
        /**
         * Folder for saved files, set either in onCreate when the write permission is already
         * granted or in onRequestPermissionsResult once it is granted; reading it before then
         * throws UninitializedPropertyAccessException.
         */
        lateinit var saveDirectory: File
        @JvmField
        var spareIndex: Int = 0

        /**
         * Shows a Snackbar that stays until dismissed, with a RESTART action handled by
         * RestartSnackbarListener; called from installStateListener.
         */
        @JvmStatic
        fun showUpdateSnackbar(activity: MainActivity) {
            // Anchors the Snackbar to the activity_main view so it appears in this screen's
            // layout.
            val contentView = activity.findViewById<View>(R.id.activity_main)
            contentView.let {
                val message = "An update has just been downloaded."
                val duration =  Snackbar.LENGTH_INDEFINITE
                val snackbar = Snackbar.make(contentView, message, duration)

                val restart = RestartSnackbarListener(activity)
                snackbar.setAction("RESTART", restart)
                // Resources.getColor(int) without a theme is deprecated, but it still returns the
                // colour from the resources.
                val snackbarActionButtonTextColor = activity.resources.getColor(R.color.colorPrimary)
                snackbar.setActionTextColor(snackbarActionButtonTextColor)
                snackbar.show()
            }
        }
    }
    /**
     * Builds one menu entry from the icon and title at the same position, so both arrays must have
     * an entry at that position or an index exception follows.
     */
    fun createScreenItem(position: Int): IconDrawerItem {
        val item = IconDrawerItem(
            screenIcons[position],
            screenTitles[position])
        // the icon tints are looked up but not applied
        ContextCompat.getColor(this, R.color.textColorSecondary)
        // Unselected entries use the primary text colour, and the selected entry uses the accent
        // colour.
        item.textColor = ContextCompat.getColor(this, R.color.textColorPrimary)
        ContextCompat.getColor(this, R.color.colorAccent)
        item.selectedTextColor = ContextCompat.getColor(this, R.color.colorAccent)
        return item
    }
    /**
     * Swaps whatever fragment is in the container view for the given one; the commit runs later,
     * not right away.
     */
    fun replaceFragment(fragment: Fragment) {
        val fragmentManager: FragmentManager = supportFragmentManager

        fragmentManager.beginTransaction().replace(R.id.container, fragment, null).commit()
    }

    /**
     * Assigned in the categoryType branch of onCreate before being attached to the list.
     */
    lateinit var drawerAdapter: DrawerAdapter
    /**
     * Only request code 17326 is handled; the upper when only shows toasts, and the persisted URI
     * grant below depends on resultCode alone.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(requestCode){
            17326 -> {
                when (resultCode) {
                    RESULT_OK -> {
                        if (resultCode != Activity.RESULT_OK) {
                            Toast.makeText(
                                this,
                                "RESULT_OK$resultCode",
                                Toast.LENGTH_LONG
                            ).show()
                            Log.d("RESULT_OK  :", "$resultCode")
                        }
                    }



                    RESULT_CANCELED -> {
                        if (resultCode != Activity.RESULT_CANCELED) {
                            Toast.makeText(
                                this,
                                "RESULT_CANCELED$resultCode",
                                Toast.LENGTH_LONG
                            ).show()
                            Log.d("RESULT_CANCELED  :", "$resultCode")
                        }
                    }
                    ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> {
                        if (resultCode != ActivityResult.RESULT_IN_APP_UPDATE_FAILED) {
                            Toast.makeText(this, "RESULT_IN_APP_UPDATE_FAILED$resultCode", Toast.LENGTH_LONG).show()
                            Log.d("RESULT_IN_APP_FAILED:", "$resultCode")
                        }
                    }
                    else -> {
                    }
                }
                // A successful picker result with a URI keeps access to that URI across restarts.
                if (resultCode == RESULT_OK) {
                    val uri = data?.data
                    if (data != null && uri != null) {
                        // Keeps only the read and write grant bits the returned intent carries;
                        // for example, a read-only grant yields FLAG_GRANT_READ_URI_PERMISSION
                        // alone.
                        val takeFlags = data.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION
                                or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                        Log.i("TAG", "takePersistableUriPermission: $uri")
                        contentResolver.takePersistableUriPermission(uri, takeFlags)
                    }
                }
            }
        }
    }
    /**
     * Closes the menu and shows the chosen screen; position 0 is the coin screen, the one screen
     * this app holds.
     */
    override fun onItemSelected(position: Int) {
        // The menu closes for every position, even one with no screen behind it.
        menuRootLayout.closeMenu(true)
        // Only position 0 shows a screen; every other position just closes the menu.
        if (position == 0) {
            replaceFragment(RewardsFragment())
        }
    }
    override fun onBackPressed() {
        // back navigation is disabled on this screen
    }
    override fun onDestroy() {
        // Stops update callbacks before the activity goes away, so showUpdateSnackbar is never
        // called on a destroyed activity.
        appUpdateManager.unregisterListener(installStateListener)
        super.onDestroy()
    }
    /**
     * The order of steps matters: the layout must exist before the sliding menu wraps
     * android.R.id.content, the arrays must be read before createScreenItem runs, and the adapter
     * must exist before the RecyclerView is wired.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // Without the write permission, setup of saveDirectory waits for
        // onRequestPermissionsResult with request code 114; otherwise it happens here.
        if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf("android.permission.WRITE_EXTERNAL_STORAGE"), 114)
        } else {
            // The Alien loader is set up only when alienFlag is exactly "2".
            if(AppConfig.alienFlag.equals("2")) {
                AlienLoader.initAlien(
                    this,
                    AppConfig.alienKey
                )
            }

            // Up to API 31 files go to the public Pictures folder, and above that to the root of
            // external storage.
            saveDirectory = if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.S){
                File("${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)}/")

            }else {
                File("${Environment.getExternalStorageDirectory()}/")
            }
            // mkdirs also creates any missing parent folders; its boolean result is not checked.
            if (!saveDirectory.exists()) {
                saveDirectory.mkdirs()
            }

        }
        // Builds Base64 digests of the app's signing certificates; they are only written to the
        // log.
        val hashes = ArrayList<String>()
        val sigs: Array<Signature> = try {
            val packageManager: PackageManager = this.packageManager
            // From API 28 the signing info is requested; older versions use the deprecated
            // signatures field.
            val packageInfo = packageManager.getPackageInfo(
                packageName,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) PackageManager.GET_SIGNING_CERTIFICATES else PackageManager.GET_SIGNATURES,
            )
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // With several signers the current signers are used; with one signer the whole
                // rotation history is used, so a rotated key gives one hash per certificate in
                // that history.
                if (packageInfo.signingInfo.hasMultipleSigners()) {
                    packageInfo.signingInfo.apkContentsSigners
                } else {
                    packageInfo.signingInfo.signingCertificateHistory
                }
            } else {
                packageInfo.signatures
            }
        } catch (e: Exception) {
            // Any failure while looking up the package leaves no signatures, so nothing is hashed
            // or logged.
            emptyArray()
        }

        sigs.forEach { signature ->
            val digest: MessageDigest = MessageDigest.getInstance("SHA")
            // "SHA" names SHA-1 in the standard Java providers, so each hash is 20 bytes, which
            // becomes a 28-character Base64 string.
            digest.update(signature.toByteArray())
            try {
                // Base64.DEFAULT ends the output with a newline, so trimming keeps the logged line
                // clean.
                val hash: String = Base64.encodeToString(digest.digest(), Base64.DEFAULT)
                hashes.add(hash.trim())
            } catch (ignored: Exception) {
            }
        }

        // Drops any blank strings before logging.
        val signatureHashes = hashes.filter { it.isNotBlank() }.toTypedArray()

        for (hash in signatureHashes){
            Log.e("Signature", hash)
        }

        // The toolbar must be the action bar before the drawer toggle below is attached to it.
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        // The saved coin balance; falls back to the current coins when the "id" key is absent.
        AppConfig.coins = getSharedPreferences("Settings", Context.MODE_PRIVATE)
            .getInt("id", AppConfig.coins)
        // The builder only collects settings; the steps after it build the sliding layout by hand
        // from those settings.
        val builder = SlidingRootNavBuilder(this)
        builder.toolbar = toolbar
        // Because this is false, the later check that opens the menu at start never holds, so the
        // menu always starts closed.
        builder.animateMenuOpen = false
        builder.contentClickableWhenMenuOpened = (false)
        builder.savedInstanceState = savedInstanceState
        builder.menuLayoutRes = (R.layout.menu_left_drawer)
        // With no view given, the activity's content frame is the host whose single child is moved
        // into the sliding layout.
        if (builder.contentView == null) {
            builder.contentView = findViewById(android.R.id.content)
        }
        val containerParent = builder.contentView!!
        // The content frame must hold exactly one child, the inflated layout; otherwise an
        // IllegalStateException with the srn_ex_bad_content_view message is thrown.
        check(containerParent.childCount == 1) { getString(R.string.srn_ex_bad_content_view) }
        val containerView = containerParent.getChildAt(0)
        // The layout is taken out of the frame so it can be placed inside the sliding root, which
        // then goes back into the frame.
        containerParent.removeAllViews()
        val root = SlidingRootLayout(this)
        root.id = R.id.srn_root_layout
        // With no transformations given, the content fades and moves by 8dp as the menu opens; for
        // example, a density of 2.75 gives round(22.0) = 22 pixels.
        root.setRootTransformation(
            if (builder.rootTransformations.isEmpty())
                TransformationSet(
                    listOf(
                        FadeTransformation(),
                        TranslationTransformation(Math.round(resources.displayMetrics.density * 8).toFloat()))
                )
            else TransformationSet(builder.rootTransformations)
        )
        // The drag distance and gravity set how far and from which side the menu slides.
        root.setMaxDragDistance(builder.maxDragDistance)
        root.setGravity(builder.gravity)
        root.setRootView(containerView)
        root.setContentClickableWhenMenuOpened(builder.contentClickableWhenMenuOpened)
        // Listeners from the builder are copied into the root's own lists, and the toggle listener
        // is added to both lists below.
        val menuListeners = root.menuListeners
        for (listener in builder.menuListeners) {
            menuListeners.add(listener)
        }
        val contentListeners = root.contentListeners
        for (listener in builder.contentListeners) {
            contentListeners.add(listener)
        }
        // The menu view is inflated from menuLayoutRes with the root as parent for layout params
        // but not attached; a zero resource id fails the check with the srn_ex_no_menu_view
        // message.
        if (builder.menuView == null) {
            check(builder.menuLayoutRes != 0) { getString(R.string.srn_ex_no_menu_view) }
            builder.menuView = LayoutInflater.from(this).inflate(builder.menuLayoutRes, root, false)
        }
        val drawerMenuView = builder.menuView!!

        // The toggle drives the toolbar's hamburger icon; DrawerCallbackAdapter passes the
        // toggle's drawer calls on to the sliding root.
        if (builder.toolbar != null) {
            val toggle = ActionBarDrawerToggle(builder.activity, DrawerCallbackAdapter(this).apply {
                setAdaptee(root)
            }, builder.toolbar!!, R.string.srn_drawer_open, R.string.srn_drawer_close)
            toggle.syncState()
            // Hearing both menu and content events keeps the toggle icon in step while the menu is
            // dragged.
            val toggleListener = DrawerToggleListener(toggle, drawerMenuView)
            menuListeners.add(toggleListener)
            contentListeners.add(toggleListener)
        }
        // The order of addView matters, because later children are drawn on top: first the menu,
        // then the MenuHostView tied to the root, then the moved content on top.
        root.addView(drawerMenuView)
        val menuView = MenuHostView(this)
        menuView.setMenuHost(root)
        root.addView(menuView)
        root.addView(containerView)
        // The sliding root now takes the place of the original layout in the content frame.
        containerParent.addView(root)
        if (builder.savedInstanceState == null && builder.animateMenuOpen) {
            root.setMenuProgress(1f, false)
        }
        // Leaves the menu open to dragging and to the toggle.
        root.setMenuLocked(false)
        // Kept so onItemSelected can close the menu later.
        menuRootLayout = root

        // categoryType "2" and "3" select other icon arrays; any other value, null included, uses
        // the default set.
        val arrayScreenIcons: TypedArray = when (AppConfig.categoryType) {
            "2" -> resources.obtainTypedArray(R.array.ld_activityScreenIconscat)
            "3" -> resources.obtainTypedArray(R.array.ld_activityScreenIconscatmore)
            else -> resources.obtainTypedArray(R.array.ld_activityScreenIcons)
        }
        // The icon slots are sized from the typed array, so the menu can use at most that many
        // positions.
        screenIcons = arrayOfNulls(arrayScreenIcons.length())
        for (index in (0 until arrayScreenIcons.length())) {
            // getResourceId returns the default 0 when an entry is not a resource reference, and
            // that slot stays null.
            val id = arrayScreenIcons.getResourceId(index, 0)
            if (id != 0) { // 0 means the entry has no resource
                screenIcons[index] = ContextCompat.getDrawable(this, id)
            }
        }

        // The TypedArray is recycled only after every resource id has been read.
        arrayScreenIcons.recycle()

        // The titles follow the same categoryType choice as the icons, so both arrays line up by
        // position.
        screenTitles = when (AppConfig.categoryType) {
            "2" -> resources.getStringArray(R.array.ld_activityScreenTitlescate)
            "3" -> resources.getStringArray(R.array.ld_activityScreenTitlescatemore)
            else -> resources.getStringArray(R.array.ld_activityScreenTitles)
        }
        // Sets the shared position indices and builds the menu list; "2" gives 7 entries at 0..6,
        // "3" gives 6 at 0..5, and any other value gives 8 at 0..7.
        when (AppConfig.categoryType) {
            "2" -> {
                // Under "2" screenIndexOne is not assigned, so it keeps its earlier value.
                screenIndexTwo = 1
                screenIndexThree = 2
                screenIndexFour = 3
                screenIndexFive = 4
                screenIndexSix = 5
                screenIndexSeven = 6

                // Only the entry at position 0 starts checked, in step with setSelectedPosition(0)
                // below.
                val list = listOf<DrawerItem>(
                    createScreenItem(0).apply { checked = true },
                    createScreenItem(screenIndexTwo),
                    createScreenItem(screenIndexThree),
                    createScreenItem(screenIndexFour),
                    createScreenItem(screenIndexFive),
                    createScreenItem(screenIndexSix),
                    createScreenItem(screenIndexSeven)
                )
                // The adapter reports clicks back to onItemSelected through itemListener.
                drawerAdapter = DrawerAdapter(list)

                drawerAdapter.itemListener = this
            }
            "3" -> {
                // Under "3" screenIndexOne and screenIndexFour are skipped, so the six titles map
                // to positions 0..5.
                screenIndexTwo = 1
                screenIndexThree = 2
                screenIndexFive = 3
                screenIndexSix = 4
                screenIndexSeven = 5

                val list = listOf<DrawerItem>(
                    createScreenItem(0).apply { checked = true },
                    createScreenItem(screenIndexTwo),
                    createScreenItem(screenIndexThree),
                    createScreenItem(screenIndexFive),
                    createScreenItem(screenIndexSix),
                    createScreenItem(screenIndexSeven)
                )
                drawerAdapter = DrawerAdapter(list)

                drawerAdapter.itemListener = this

            }
            else -> {
                // The default set uses every index, from 1 to 7, after position 0.
                screenIndexOne = 1
                screenIndexTwo = 2
                screenIndexThree = 3
                screenIndexFour = 4
                screenIndexFive = 5
                screenIndexSix = 6
                screenIndexSeven = 7

                val list = listOf<DrawerItem>(
                    createScreenItem(0).apply { checked = true },
                    createScreenItem(screenIndexOne),
                    createScreenItem(screenIndexTwo),
                    createScreenItem(screenIndexThree),
                    createScreenItem(screenIndexFour),
                    createScreenItem(screenIndexFive),
                    createScreenItem(screenIndexSix),
                    createScreenItem(screenIndexSeven)
                )
                drawerAdapter = DrawerAdapter(list)

                drawerAdapter.itemListener = this

            }
        }
        // The RecyclerView sits inside the inflated menu layout, and onCreate reaches it through
        // findViewById once the root is in place.
        val list: RecyclerView = findViewById(R.id.list)
        // Nested scrolling is turned off so the list does not pass its scroll to a scrolling
        // parent.
        list.isNestedScrollingEnabled = false
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = drawerAdapter
        // Marks the first entry as selected, in step with the checked flag set on item 0.
        drawerAdapter.setSelectedPosition(0)
        /* Update */
        appUpdateManager = AppUpdateManagerFactory.create(this)
        // The listener is registered before the update info is requested, so a download started
        // from that request is reported.
        appUpdateManager.registerListener(installStateListener)
        // AppUpdateSuccessListener gets the update info when it becomes available, off this call's
        // path.
        appUpdateManager.appUpdateInfo.addOnSuccessListener(AppUpdateSuccessListener(this))
        /* inisiasi review pop up dialog */
        reviewManager = ReviewManagerFactory.create(applicationContext ?: this)
        // The review request is async; a success hands the flow to ReviewFlowSuccessListener, and
        // a failure goes to a new AppConfig instance used as the failure listener.
        val reviewRequestStatus = reviewManager.requestReviewFlow()
        reviewRequestStatus.addOnSuccessListener(ReviewFlowSuccessListener(this))
        reviewRequestStatus.addOnFailureListener(AppConfig())
        /* redirect to another link when enabled */
        if (AppConfig.redirectFlag.equals("1")) {
            // When redirectFlag is exactly "1", the URL opens in another app and the activity is
            // told to finish.
            val redirectUrl = Uri.parse(AppConfig.redirectUrl)
            val intent = Intent(Intent.ACTION_VIEW, redirectUrl)
            startActivity(intent)
            // finish does not end onCreate, so the consent and ad setup below still run.
            finish() // untuk menutup aktivitas saat ini setelah mengarahkan pengguna
        }
        /* consent settings for the primary ad network */
        when (AppConfig.primaryNetwork) {
            "ALIEN-M" -> {
                // Each primaryNetwork gets its own privacy settings, all marking the user as a
                // child or age-restricted, and other values set nothing.
                SmaatoSdk.setCoppa(true)
            }

            "IRON" -> {
                // The IronSource metadata values are passed as the strings "false" and "true".
                IronSource.setConsent(true)
                IronSource.setMetaData("do_not_sell", "false")
                IronSource.setMetaData("is_child_directed","true")
            }
            "ADMOB" -> {

                // The UMP request marks the user as under the age of consent.
                val params = ConsentRequestParameters
                    .Builder()
                    .setTagForUnderAgeOfConsent(true)
                    .build()

                // The parameters and consent info are stored in ConsentManager so
                // ConsentInfoListener can reach them when the update answers.
                ConsentManager.requestParameters = params

                ConsentManager.consentInformation = UserMessagingPlatform.getConsentInformation(this)

                // The update is async; ConsentInfoListener gets success and ConsentFailureListener
                // gets any error.
                ConsentManager.consentInformation.requestConsentInfoUpdate(
                    this,
                    ConsentManager.requestParameters!!,
                    ConsentInfoListener(this),
                    ConsentFailureListener()
                )
            }

            "APPLOVIN-D" -> {
                AppLovinPrivacySettings.setIsAgeRestrictedUser(true, this)
            }

            "STARTAPP" -> {
                // Gives StartApp the consent value true under the "pas" key, stamped with the
                // current time in milliseconds.
                StartAppSDK.setUserConsent(this,
                    "pas",
                    System.currentTimeMillis(),
                    true)
            }
        }

        // ActivityUtils must be set up before the banner goes into the layAds view; the
        // interstitial and rewarded loaders after it are each chosen by primaryNetwork, and most
        // pass adProvider to a loader in AdFormatManager or AdManager as the backup network.
        ActivityUtils.init(this)
        ActivityUtils.showBanner(this, findViewById<RelativeLayout>(R.id.layAds))

        /* interstitial */

        when (AppConfig.primaryNetwork) {
            "GOOGLE-ADS" -> AdFormatManager.loadGoogleInterstitial(
                this,
                AppConfig.adProvider,
                AppConfig.adAppId,
                AppConfig.adUnitId
            )
            "ALIEN-M" -> {
                // ALIEN-M loads its interstitial here and then loads a second one right away from
                // the backup network named by adProvider.
                AlienMediator.loadInterstitial(AppConfig.adAppId)
                AppConfig()
                // backup network
                when (AppConfig.adProvider) {
                    "GOOGLE-ADS" -> AdManagerInterstitialAd.load(
                        this,
                        AppConfig.adUnitId,
                        AdManagerAdRequest.Builder().build(),
                        AdManagerInterstitialListener()
                    )
                    "ALIEN-V" -> {
                        // The listener is set right after the load call is made.
                        AlienLoader.loadInterstitial(this, AppConfig.adUnitId)
                        AlienLoader.interstitialListener = AlienAdListener()
                    }
                    "IRON" -> {
                        IronSource.isInterstitialPlacementCapped(AppConfig.adUnitId)
                        IronSource.loadInterstitial()
                    }
                    "ADMOB" -> InterstitialAd.load(
                        this,
                        AppConfig.adUnitId,
                        AdRequest.Builder().build(),
                        AdmobInterstitialListener()
                    )
                    "APPLOVIN-D" -> {
                        val requestBuilder = AdRequest.Builder()
                        val bundle = Bundle()
                        bundle.putString("zone_id", AppConfig.adUnitId)
                        requestBuilder.addCustomEventExtrasBundle(AppLovinCustomEventInterstitial::class.java, bundle)
                        // Asks the AppLovin ad service for the next interstitial and builds the ad
                        // object AdFormatManager keeps for showing it.
                        AppLovinSdk.getInstance(this).adService
                            .loadNextAd(AppLovinAdSize.INTERSTITIAL, AppLovinInterstitialListener())
                        AdFormatManager.appLovinInterstitialAd = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(this), this)
                    }
                    "APPLOVIN-M" -> {
                        // Each backup ad object is stored in AdFormatManager before loading so it
                        // can be shown later from elsewhere.
                        val maxInterstitial = MaxInterstitialAd(AppConfig.adUnitId, this)
                        AdFormatManager.maxInterstitialAd = maxInterstitial
                        maxInterstitial.loadAd()
                    }
                    "FACEBOOK" -> {
                        // The Facebook interstitial is named by full path, apart from the Google
                        // InterstitialAd that is already imported.
                        val facebookInterstitial = com.facebook.ads.InterstitialAd(this, AppConfig.adUnitId)
                        AdFormatManager.facebookInterstitialAd = facebookInterstitial
                        facebookInterstitial.loadAd()
                    }
                    "STARTAPP" -> {
                        // The StartApp ad is stored before loadAd, and
                        // StartAppInterstitialListener gets the load result.
                        val startAppInterstitial = StartAppAd(this)
                        AdFormatManager.startAppInterstitialAd = startAppInterstitial
                        startAppInterstitial.loadAd(StartAppInterstitialListener())
                    }
                }
            }
            "ALIEN-V" -> AdFormatManager.loadAlienInterstitial(
                this,
                AppConfig.adProvider,
                AppConfig.adAppId,
                AppConfig.adUnitId
            )
            "IRON" -> AdFormatManager.loadIronInterstitial(
                this,
                AppConfig.adProvider,
                AppConfig.adAppId,
                AppConfig.adUnitId
            )
            "ADMOB" -> AdFormatManager.loadAdmobInterstitial(
                this,
                AppConfig.adProvider,
                AppConfig.adAppId,
                AppConfig.adUnitId,
                AppConfig.startAppParamOne,
                AppConfig.startAppParamTwo,
                AppConfig.startAppParamThree,
                AppConfig.startAppParamFour,
                AppConfig.startAppParamFive
            )
            "APPLOVIN-D" -> AdFormatManager.loadAppLovinDInterstitial(
                this,
                AppConfig.adProvider,
                AppConfig.adAppId,
                AppConfig.adUnitId
            )
            "APPLOVIN-M" -> AdFormatManager.loadAppLovinMInterstitial(
                this,
                AppConfig.adProvider,
                AppConfig.adAppId,
                AppConfig.adUnitId
            )
            "APPLOVIN-D-NB" -> AdFormatManager.loadAppLovinDInterstitial(
                this,
                AppConfig.adProvider,
                AppConfig.adAppId,
                AppConfig.adUnitId
            )
            "APPLOVIN-M-NB" -> AdFormatManager.loadAppLovinMInterstitial(
                this,
                AppConfig.adProvider,
                AppConfig.adAppId,
                AppConfig.adUnitId
            )
            "FACEBOOK" -> AdFormatManager.loadFacebookInterstitial(
                this,
                AppConfig.adProvider,
                AppConfig.adAppId,
                AppConfig.adUnitId
            )
            "STARTAPP" -> AdFormatManager.loadStartAppInterstitial(
                this,
                AppConfig.adProvider,
                AppConfig.adUnitId
            )
        }
        /* rewarded video */

        when (AppConfig.primaryNetwork) {
            "GOOGLE-ADS" -> AdManager.loadGoogleRewarded(this, AppConfig.adProvider, AppConfig.rewardAppId, AppConfig.rewardUnitId)
            "ALIEN-M" -> AdManager.loadAlienRewarded(this, AppConfig.adProvider, AppConfig.rewardAppId, AppConfig.rewardUnitId)
            "ALIEN-V" -> {
                // ALIEN-V loads its rewarded ad here; an exception here is printed and skipped, so
                // the rest of onCreate still runs.
                try {
                    // The primary rewarded ad uses rewardAppId, and the backup networks below use
                    // rewardUnitId.
                    AlienLoader.loadRewarded(this, AppConfig.rewardAppId)
                    // An AppConfig instance receives the rewarded callbacks from AlienLoader.
                    AlienLoader.rewardedListener = AppConfig()
                    // backup network
                    when (AppConfig.adProvider) {
                        "ALIEN-M" -> {
                            // The backup network named by adProvider is started too, and a value
                            // with no branch loads no backup.
                            AlienMediator.loadRewarded(AppConfig.rewardUnitId)
                            AlienMediator.rewardedListener = AlienAdListener()
                        }
                        "IRON" -> IronSource.setRewardedVideoListener(IronRewardedListener())
                        "ADMOB" -> RewardedAd.load(
                            this,
                            AppConfig.rewardUnitId,
                            AdRequest.Builder().build(),
                            AdmobRewardedListener()
                        )
                        "APPLOVIN-D" -> {
                            // The incentivized ad is kept in AdManager so it can be shown later,
                            // and preload gets AppLovinIncentivizedListener.
                            val incentivizedAd = AppLovinIncentivizedInterstitial.create(
                                AppConfig.rewardUnitId,
                                AppLovinSdk.getInstance(this)
                            )
                            AdManager.incentivizedInterstitial = incentivizedAd
                            incentivizedAd.preload(AppLovinIncentivizedListener())
                        }
                        "APPLOVIN-M" -> {
                            // MaxRewardedAd.getInstance returns the rewarded ad for this unit id,
                            // and AdManager keeps it.
                            val maxRewarded = MaxRewardedAd.getInstance(AppConfig.rewardUnitId, this)
                            AdManager.maxRewardedAd = maxRewarded
                            maxRewarded.loadAd()
                            maxRewarded.setListener(AppLovinRewardedListener())
                        }
                        "STARTAPP" -> {
                            // A StartApp ad in REWARDED_VIDEO mode; an AppConfig instance hears
                            // the video events and StartAppRewardedListener gets the load result.
                            val startAppRewarded = StartAppAd(this)
                            AdManager.startAppRewardedAd = startAppRewarded
                            startAppRewarded.setVideoListener(AppConfig())
                            startAppRewarded.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, StartAppRewardedListener())
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            "IRON" -> AdManager.loadIronRewarded(this, AppConfig.adProvider, AppConfig.rewardUnitId)
            "ADMOB" -> AdManager.loadAdmobRewarded(this, AppConfig.adProvider, AppConfig.rewardAppId, AppConfig.rewardUnitId)
            "APPLOVIN-D" -> AdManager.loadAppLovinDRewarded(this, AppConfig.adProvider, AppConfig.rewardAppId, AppConfig.rewardUnitId)
            "APPLOVIN-M" -> AdManager.loadAppLovinMRewarded(this, AppConfig.adProvider, AppConfig.rewardAppId, AppConfig.rewardUnitId)
            "APPLOVIN-D-NB" -> AdManager.loadAppLovinDRewarded(this, AppConfig.adProvider, AppConfig.rewardAppId, AppConfig.rewardUnitId)
            "APPLOVIN-M-NB" -> AdManager.loadAppLovinMRewarded(this, AppConfig.adProvider, AppConfig.rewardAppId, AppConfig.rewardUnitId)
            "FACEBOOK" -> AdManager.loadAppLovinMRewarded(this, AppConfig.adProvider, AppConfig.rewardAppId, AppConfig.rewardUnitId)
            "STARTAPP" -> AdManager.loadStartAppRewarded(this, AppConfig.adProvider, AppConfig.rewardUnitId)
        }
    }


    /**
     * Completes the storage setup that onCreate put off while the write permission was missing.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only request code 114 is handled, matching the request made in onCreate.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            114 -> {
                // An empty result array, as when the request is cut off, is treated the same as a
                // denial.
                if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    // When granted, picks the same folder by API level as onCreate does and
                    // creates it if missing.
                    saveDirectory = if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.S){
                        File("${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)}/")
                    }else {
                        File("${Environment.getExternalStorageDirectory()}/")
                    }
                    if (!saveDirectory.exists()) {
                        saveDirectory.mkdirs()
                    }
                } else {
                    // When denied, only the Alien loader is set up, again only when alienFlag is
                    // "2"; saveDirectory stays unset.
                    if(AppConfig.alienFlag.equals("2")) {
                        AlienLoader.initAlien(
                            this,
                            AppConfig.alienKey
                        )
                    }
                }

            }
        }
    }

}
