// Stand-in for the SDK that SdkLoader loads as com.solmetro.world2.aipai.AiPaiSdk: logs its lifecycle calls.
package com.solmetro.world2.aipai;

import com.solmetro.world2.LoggingSdkHelper;

public class AiPaiSdk extends LoggingSdkHelper {
}
