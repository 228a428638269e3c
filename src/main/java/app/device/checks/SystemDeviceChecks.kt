/*
 * Answers DeviceChecks from Android system services, the RootBeer library and build constants.
 * Each method reads live state when it is called. Memory and storage are converted from bytes to
 * whole megabytes by dividing by 0x100000, which is 1,048,576.
 */
package app.device.checks

import android.app.ActivityManager
import android.app.KeyguardManager
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.wifi.SupplicantState
import android.net.wifi.WifiManager
import android.os.Build
import android.os.StatFs
import androidx.biometric.BiometricManager
import com.dornebex.albusair.utils.nullIf
import com.scottyab.rootbeer.RootBeer

class SystemDeviceChecks(
    private val activityManager: ActivityManager,
    private val locationManager: LocationManager,
    private val bluetoothManager: BluetoothManager,
    private val keyguardManager: KeyguardManager,
    private val biometricManager: BiometricManager,
    private val packageManager: PackageManager,
    private val wifiManager: WifiManager,
    private val rootBeer: RootBeer,
    private val context: Context
) : DeviceChecks {

    override fun isBluetoothEnabled(): Boolean =
        bluetoothManager.adapter?.isEnabled ?: false

    override fun getMemoryUsageMb(): Long =
        with(ActivityManager.MemoryInfo()) {
            activityManager.getMemoryInfo(this)
            (totalMem - availMem) / 0x100000
        }

    override fun isDeviceSecure(): Boolean =
        keyguardManager.isDeviceSecure

    override fun isAppInstalledWithMinVersion(arg: DeviceChecks.AppDefinition): Boolean =
        try {
            with(packageManager) {
                getPackageInfo(
                    arg.appId,
                    PackageManager.GET_META_DATA
                ).let {
                    when {
                        // Before API 28 only the int versionCode exists, and from API 28
                        // longVersionCode holds the full value.
                        Build.VERSION.SDK_INT < Build.VERSION_CODES.P -> it.versionCode.toLong()
                        else -> it.longVersionCode
                    }
                }
                    .let { it >= arg.minVersionCode }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // A package that is not installed counts as failing the check.
            false
        }

    /**
     * Location counts as enabled if either the GPS or the network provider is on.
     */
    override fun isLocationEnabled(): Boolean =
        locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

    override fun isRooted(): Boolean = rootBeer.isRooted

    override fun isBiometricAvailable(): Boolean =
        biometricManager.canAuthenticate(
            BiometricManager.Authenticators.BIOMETRIC_STRONG
        ) == 0

    override fun getWifiNetwork(): DeviceChecks.WifiNetwork? =
        wifiManager.connectionInfo
            .nullIf { it.supplicantState != SupplicantState.COMPLETED }
            ?.run {
                // 5 GHz band
                DeviceChecks.WifiNetwork(
                    ssid, frequency in 5000..5900
                )
            }

    override fun getAvailableStorageMb(): Long =
        with(StatFs(context.filesDir.path)) {
            // Free bytes are the block size times the number of available blocks on the filesystem
            // holding filesDir. For example, 4096 × 262,144 = 1,073,741,824 bytes, which is 1024
            // MB.
            blockSizeLong * availableBlocksLong / 0x100000
        }

    override fun isApiLevelAtLeast(apiLevel: Int): Boolean =
        Build.VERSION.SDK_INT >= apiLevel

    companion object {
        const val MAX_RETRIES = 8
    }
}
