/*
 * Typed getters and setters over the private preferences file named after the app's package, one
 * fixed key per value. Setters use apply, so the value is visible to the next getter at once while
 * the disk write happens in the background.
 */
package com.talvarix.starstatusography.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefernceUtility {

    SharedPreferences sharedpref;
    /**
     * Never assigned, so it holds 0 and the int getters return 0 for a key that was never set.
     */
    int defaultValue;
    public SharedPrefernceUtility(Context context) {
        // If the lookup throws, the stack trace is printed and sharedpref stays null.
        try {
            this.sharedpref = context.getSharedPreferences(
                    context.getPackageName(), Context.MODE_PRIVATE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setusername(String username) {
        sharedpref.edit().putString("username", username).apply();
    }
    public String getusername() {
        // String getters return an empty string for an unset key, except getnative.
        return sharedpref.getString("username","");
    }
    
    public void setuseemail(String useemail) {
        sharedpref.edit().putString("useemail", useemail).apply();
    }
    public String getuseemail() {
        return sharedpref.getString("useemail","");
    }
 
    public void setuseprofile(String useprofile) {
        sharedpref.edit().putString("useprofile", useprofile).apply();
    }
    public String getuseprofile() {
        return sharedpref.getString("useprofile","");
    }
    public void setbanner(String banner) {
        sharedpref.edit().putString("banner", banner).apply();
    }
    public String getbanner() {
        return sharedpref.getString("banner","");
    }

    public void setinterstrial(String interstrial) {
        sharedpref.edit().putString("interstrial", interstrial).apply();
    }
    public String getinterstrial() {
        return sharedpref.getString("interstrial","");
    }
    public void setNewAppInstalledInDevice(int newAppInstalledInDevice) {
        sharedpref.edit().putInt("newAppInstalledInDevice", newAppInstalledInDevice).apply();
    }

    public int getNewAppInstalledInDevice(){
        return sharedpref.getInt("newAppInstalledInDevice",defaultValue);
    }
    
    public void setTotalAppInstalledInDevice(int TotalAppInstalledInDevice) {
        sharedpref.edit().putInt("TotalAppInstalledInDevice", TotalAppInstalledInDevice).apply();
    }

    public int getTotalAppInstalledInDevice(){
        return sharedpref.getInt("TotalAppInstalledInDevice",defaultValue);
    }
    public void setnative(String n) {
        sharedpref.edit().putString("native",n).apply();

    }
    public String getnative() {
        // Falls back to a fixed non-empty ID string rather than an empty string when no value was
        // set.
        return sharedpref.getString("native","YOUR_FB_NATIVE_PLACEMENT_ID");
    }
    public void setgbaner(String s) {
        // Key "baner" is separate from "banner" used by setbanner, so the two pairs store
        // independent values; "inter" and "interstrial" are likewise separate.
        sharedpref.edit().putString("baner",s).apply();
    }
    public String getgbaner() {
        return sharedpref.getString("baner","");
    }
    public void setginter(String i) {
        sharedpref.edit().putString("inter",i).apply();
    }
    public String getginter() {
        return sharedpref.getString("inter","");

    }


}
