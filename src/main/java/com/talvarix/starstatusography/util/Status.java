/*
 * Value object pairing a status text with its language; Gson writes and reads its public fields by
 * name, so renaming StatusText or language stops saved JSON from filling them.
 */
package com.talvarix.starstatusography.util;

public class Status {

    public String StatusText;
    public String language;

    public Status(String stat,String lang) {
        StatusText = stat;
        language = lang;
    }

    public void setStatus(String stat) {
        StatusText = stat;
    }

    public String getStatus() {
        return StatusText;
    }


    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
