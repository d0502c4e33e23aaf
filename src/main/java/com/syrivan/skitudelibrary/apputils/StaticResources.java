/*
 * Maps an image name to its path under the app's private files folder, e.g. "logo.png" becomes
 * files/images/logo.png; nothing is read or created.
 */
package com.syrivan.skitudelibrary.apputils;

import android.content.Context;

import java.io.File;

/**
 * Images that the app stores for its menus, kept in the app's files folder under "images".
 */
public class StaticResources {

    /**
     * The file where the image of this name is stored; it may not exist.
     */
    public static File getImage(String imageName, Context context) {
        return new File(new File(context.getFilesDir(), "images"), imageName);
    }
}
