/*
 * Tests enterprise certification reached from the profile tab: the list by state with search, and
 * the multi-step wizard, completed either by an agent or by the legal person resuming it. Photos
 * are placed with device.photo, whose text is what recognition returns for that picture, so the
 * test controls the licence and ID results. Each wizard path ends by checking the enterpriseAuths
 * record: status 0 while unfinished, 1 once submitted, and the number of saved files.
 */
package com.sydavel.fbb.partner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.sydavel.fbb.Sessions;
import com.sydavel.fbb.host.Device;
import com.sydavel.fbb.host.HostApplication;
import com.sydavel.fbb.profile.ui.activity.EnterpriseCertiActivity;
import com.sydavel.fbb.profile.ui.activity.PartnerSignThreeActivity;
import com.sydavel.fbb.profile.ui.activity.PartnerSignTwoActivity;
import com.sydavel.fbb.profile.ui.activity.PartnerSignTwoAuthorTwoActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;



import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The enterprise certification list and its wizard, from the profile page. */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseCertiTest {
    private Device device;

    @After
    public void close() {
        device.close();
    }

    private Device openList() {
        return Sessions.loggedIn(Sessions.MANAGER).tap("rb_tab_profile").tapText("企业认证");
    }

    /** Step one: the licence, the typed enterprise fields and both sides of the ID. */
    private void basicInfo(String name, String creditNo, String legalName) {
        // a licence read without its 法人, which the OCR answers as 无
        device.photo("licence.png", "{\"单位名称\":\"" + name + "\",\"社会信用代码\":\"" + creditNo + "\"}")
                .tap("iv_licence").tapText("licence.png");
        // The credit code row is filled from the recognised licence before anything is typed.
        assertEquals("统一社会信用代码 " + creditNo, device.text("lrt_credit_code"));
        device.type("lrt_company_name", name).type("lrt_credit_code", creditNo).type("lrt_legal_name", legalName);
        device.photo("front.png", "{\"姓名\":\"" + legalName + "\",\"公民身份号码\":\"110101198001011234\"}")
                .photo("back.png", "{\"签发机关\":\"杭州市公安局\"}");
        // The ID front supplies the name and number, and the back supplies the issuing authority.
        device.tap("iv_front").tapText("front.png").tap("iv_back").tapText("back.png");
    }

    private static JsonObject enterprise(String field, String value) {
        return HostApplication.server.store.find("enterpriseAuths", field, value);
    }

    @Test
    public void listsByStateAndSearchesByName() {
        device = openList();
        assertTrue(device.texts().contains("杭州顺达汽车销售有限公司") && device.texts().contains("绍兴恒通汽车销售有限公司"));
        device.type("et_search", "恒通").tap("tv_search");
        assertFalse(device.texts().contains("杭州顺达汽车销售有限公司"));
        assertTrue(device.texts().contains("绍兴恒通汽车销售有限公司"));
        device.pull("srl", false);
        assertFalse("a refresh keeps the search", device.texts().contains("杭州顺达汽车销售有限公司"));
        device.tapText("认证失败");
        assertTrue(device.texts().contains("失败原因：营业执照照片不清晰"));
        device.tapText("认证中").item("rv", 0);
        // An enterprise under review is not opened again; tapping it only toasts.
        assertTrue(device.toasts().contains("企业认证正在审核中"));

        // Routing straight to the basic-info screen with an unknown businessId shows a not-found
        // toast.
        ARouter.getInstance().build("/app/electronicSignBasicInfo").withString("businessId", "999").navigation();
        device.settle();
        assertTrue(device.toasts().contains("企业认证信息不存在"));
    }

    @Test
    public void newEnterpriseCertifiedByAnAgent() throws Exception {
        // Submitting step one with nothing filled asks for the licence photo first.
        device = openList().tap("tv_head_extend").tap("btn_submit");
        assertTrue(device.toasts().contains("请上传营业执照照片"));
        basicInfo("金华新航汽车销售有限公司", "91330701MA2E4F5G6H", "林新航");
        // rb_zero leads to the agent's page, where the agent's name, ID number and phone are
        // entered and an SMS code is requested.
        device.tap("rb_zero").tap("btn_submit");
        device.type("lrt_name", "何代理").type("lrt_id_num", "330701199101011234").type("lrt_phone", "13611113333")
                .tap("btn_verification_code");
        String code = HostApplication.server.store.lastSmsCode("13611113333");
        // The wrong code is chosen to differ from the one just sent (111111 if the real one is
        // 000000, else 000000), so the mismatch is certain.
        device.type("et_code", code.equals("000000") ? "111111" : "000000").tap("btn_sure");
        assertTrue(device.toasts().contains("验证码错误"));
        // A new code is requested, and the sms command given to run is relied on to put that
        // phone's code into et_code.
        device.tap("btn_verification_code").run("sms et_code 13611113333");
        device.tap("btn_sure");
        assertTrue(device.top() instanceof PartnerSignTwoAuthorTwoActivity);

        device.tap("btn_retry");
        JsonObject saved = enterprise("creditNo", "91330701MA2E4F5G6H");
        // btn_retry shows the authorisation file page for the record just saved, with a path
        // ending in the record id.
        assertTrue(device.texts().contains("/h5/authFile/" + saved.get("id").getAsString()));
        device.tapText("关闭").tap("btn_submit");
        assertTrue(device.toasts().contains("请上传授权书照片"));
        // The record exists but stays at status 0 until the letter is uploaded.
        assertEquals(0, saved.get("status").getAsInt());
        device.photo("letter.png", "授权书").tap("iv_authorization").tapText("letter.png").tap("btn_submit");
        assertTrue(device.top() instanceof PartnerSignThreeActivity);

        assertEquals(1, saved.get("status").getAsInt());
        assertEquals("何代理", saved.get("authName").getAsString());
        assertEquals("13611113333", saved.get("authPhone").getAsString());
        // Four files, matching the four photos of this path: the licence, both ID sides and the
        // letter.
        assertEquals(4, saved.getAsJsonArray("files").size());
        device.tap("btn_submit");
        assertTrue(device.top() instanceof EnterpriseCertiActivity);
        device.tapText("认证中");
        assertTrue(device.texts().contains("金华新航汽车销售有限公司"));
    }

    @Test
    public void unfinishedEnterpriseResumedByTheLegalPerson() throws Exception {
        // The second list row is an unfinished certification whose company name is already filled
        // in.
        device = openList().item("rv", 1);
        assertEquals("公司名称 杭州顺达汽车销售有限公司", device.text("lrt_company_name"));
        basicInfo("杭州顺达汽车销售有限公司", "91330106MA27Y5KX3C", "孙顺达");
        device.tap("btn_submit");
        // On the legal-person path the next step shows the legal name from step one and needs only
        // ID number, phone and SMS code.
        assertTrue(device.top() instanceof PartnerSignTwoActivity);
        assertTrue(device.texts().contains("孙顺达"));
        device.type("lrt_id_num", "330106198002021234").type("lrt_phone", "13611114444").tap("btn_verification_code");
        device.run("sms et_code 13611114444");
        device.tap("btn_sure").tap("btn_submit");
        assertTrue(device.top() instanceof EnterpriseCertiActivity);
        assertFalse(device.texts().contains("杭州顺达汽车销售有限公司"));
        JsonObject saved = enterprise("id", "501");
        assertEquals(1, saved.get("status").getAsInt());
        assertEquals("孙顺达", saved.get("authName").getAsString());
        // Three files, matching the licence and both ID sides, since this path uploads no letter.
        assertEquals(3, saved.getAsJsonArray("files").size());
    }
}
