/*
 * Builds and holds the asset folder names for each picture category, seven per category. Each list
 * is static and shared by the whole process. A list is filled by its set method and read by its
 * get method. Each getter returns null until its matching setter has run once, so the setters must
 * be called first.
 */
package com.privivik.worldpt.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The asset folder names of each category, one folder per picture.
 */
public class ImageName {

    private static List<String> dongWulist;
    private static List<String> kaTonglist;
    private static List<String> shengXiaolist;
    private static List<String> shuCailist;
    private static List<String> shuiGuolist;
    private static List<String> tiaoZhanlist;

    public static void setDongWulist() {
        dongWulist = folders("dongwu");
    }

    public static void setKaTonglist() {
        kaTonglist = folders("katong");
    }

    public static void setShengXiaolist() {
        shengXiaolist = folders("shengxiao");
    }

    public static void setShuCailist() {
        shuCailist = folders("shucai");
    }

    public static void setShuiGuolist() {
        shuiGuolist = folders("shuiguo");
    }

    public static void setTiaoZhanlist() {
        tiaoZhanlist = folders("tiaozhan");
    }

    /**
     * Appends 1 to 7 to the category, so "dongwu" gives dongwu1 through dongwu7. Calling a setter
     * again replaces the list with a fresh one.
     */
    private static List<String> folders(String category) {
        List<String> list = new ArrayList<>();
        for (int i = 1; i <= 7; i++) {
            list.add(category + i);
        }
        return list;
    }

    public static List<String> getDongWulist() {
        return dongWulist;
    }

    public static List<String> getKaTonglist() {
        return kaTonglist;
    }

    public static List<String> getShengXiaolist() {
        return shengXiaolist;
    }

    public static List<String> getShuCailist() {
        return shuCailist;
    }

    public static List<String> getShuiGuolist() {
        return shuiGuolist;
    }

    public static List<String> getTiaoZhanlist() {
        return tiaoZhanlist;
    }
}
