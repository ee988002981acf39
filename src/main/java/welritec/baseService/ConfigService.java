/*
 * Factory for the third-party service helpers. Each call builds a new helper object and nothing is
 * cached here, so callers must keep the instance if it has to hold state.
 */
package welritec.baseService;

import welritec.service.common.GDFacebook;
import welritec.service.common.GDFacebookHelper;
import welritec.service.common.GDGooglepay;
import welritec.service.common.GDGooglepayHelper;
import welritec.service.common.GDJpush;
import welritec.service.common.GDJpushHelper;
import welritec.service.common.GDOfficialWebLogin;
import welritec.service.common.GDOfficialWebLoginHelper;

/**
 * 创建各第三方服务的帮助类
 */
public class ConfigService {
    public static GDOfficialWebLogin getOfficialWebLogin() {
        return new GDOfficialWebLoginHelper();
    }

    public static GDFacebook getFacebook() {
        return new GDFacebookHelper();
    }

    public static GDGooglepay getGooglepay() {
        return new GDGooglepayHelper();
    }

    public static GDJpush getJPush() {
        return new GDJpushHelper();
    }
}
