/*
 * Holds one string that Gson reads and writes under the JSON key af_registration_method instead of
 * the field name, and toString prints it.
 */
package cn.belvatix.be.model.appflyer;

import com.google.gson.annotations.SerializedName;

public class AppFlyerRegistration {

    @SerializedName("af_registration_method")
    private String registrationMethod;

    public String getRegistrationMethod() {
        return registrationMethod;
    }

    public void setRegistrationMethod(String registrationMethod) {
        this.registrationMethod = registrationMethod;
    }

    @Override
    public String toString() {
        return "AppFlyerRegistration{" +
                "registrationMethod='" + registrationMethod + '\'' +
                '}';
    }
}
