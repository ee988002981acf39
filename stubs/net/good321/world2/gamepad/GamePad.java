// Stand-in for the SDK that SdkLoader loads as net.good321.world2.gamepad.GamePad: logs its lifecycle calls.
package net.good321.world2.gamepad;

import com.solmetro.world2.LoggingSdkHelper;

public class GamePad extends LoggingSdkHelper {
}
