// Stand-in for the SDK that SdkLoader loads as net.good321.world2.sdk.World2Sdk: logs its lifecycle calls.
package net.good321.world2.sdk;

import com.solmetro.world2.LoggingSdkHelper;

public class World2Sdk extends LoggingSdkHelper {
}
