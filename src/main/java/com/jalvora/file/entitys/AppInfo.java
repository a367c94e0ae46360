/*
 * Plain serializable holder for one installed app's details: user id, label, package name, icon
 * bitmap, install path, class name and package size. Most fields are public and can be read
 * directly or through the getter and setter pairs below.
 */
package com.jalvora.file.entitys;

import android.graphics.Bitmap;

import java.io.Serializable;

public class AppInfo  implements Serializable {
    /**
     * Fixed serialization version, so serialized instances stay readable for as long as this value
     * is unchanged.
     */
    private static final long serialVersionUID = 1111111L;
    public AppInfo(){}


    public int uid=0;//uid
    public String label = "";//应用名
    public String package_name = "";//包名
    public Bitmap icon = null;//图标
    /**
     * Private, unlike most fields here, so it can only be read or written through getSourceDir and
     * setSourceDir.
     */
    private String sourceDir;//安装路径
    public String Classname="";
    private String size;//安装包大小

    public String getClassname() {
        return Classname;
    }

    public Bitmap getIcon() {
        return icon;
    }

    public String getLabel() {
        return label;
    }

    public String getPackage_name() {
        return package_name;
    }

    public String getSourceDir() {
        return sourceDir;
    }

    public String getSize() {
        return size;
    }

    public int getUid() {
        return uid;
    }

    public void setClassname(String classname) {
        Classname = classname;
    }

    public void setIcon(Bitmap icon) {
        this.icon = icon;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public void setSourceDir(String sourceDir) {
        this.sourceDir = sourceDir;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

}
