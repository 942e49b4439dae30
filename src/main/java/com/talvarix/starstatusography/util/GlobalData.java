/*
 * Application subclass that keeps the chosen category index in a static field, which PrepareData
 * reads through the application context.
 */
package com.talvarix.starstatusography.util;

import android.app.Application;

public class GlobalData extends Application {

    public static int position;

    public void setPosition(int pos){
        position = pos;
    }

    public int getPosition(){
        return position;
    }
}
