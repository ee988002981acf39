/*
 * Registers four helper class names with SdkLifeCycleManager; this takes effect only if OnLoad
 * runs before the manager's first getInstance call.
 */
package com.solmetro.world2;

public class SdkLoader {
    public static void OnLoad(){
        SdkLifeCycleManager.addSdkHelperClazz("net.good321.world2.gamepad.XiaojiPad");
        SdkLifeCycleManager.addSdkHelperClazz("net.good321.world2.gamepad.GamePad");
        SdkLifeCycleManager.addSdkHelperClazz("net.good321.world2.sdk.World2Sdk");
        SdkLifeCycleManager.addSdkHelperClazz("com.solmetro.world2.aipai.AiPaiSdk");
    }
}
