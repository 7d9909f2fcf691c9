// Stand-in for the client of the outside SMS gateway, which cannot be reached from here.
package com.kzthread.sms;

/**
 * SendSMS takes a mobile number, the template value ("#code#=1234") and the template id, and
 * answers the gateway's JSON text: error_code 0 when the message is accepted, another number and
 * a reason when not. An accepted message is printed so that a person can read the code sent.
 */
public class juhesms {

    public static String SendSMS(String mobile, String tplValue, String tplId) {
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            return answer(201, "invalid mobile number");
        }
        if (tplId == null || tplId.trim().isEmpty()) {
            return answer(202, "missing template id");
        }
        if (tplValue == null || tplValue.trim().isEmpty()) {
            return answer(203, "missing template value");
        }
        System.out.println("[sms stand-in] to " + mobile + " template " + tplId + ": " + tplValue);
        return answer(0, "accepted");
    }

    private static String answer(int errorCode, String reason) {
        return "{\"error_code\":" + errorCode + ",\"reason\":\"" + reason + "\"}";
    }
}
