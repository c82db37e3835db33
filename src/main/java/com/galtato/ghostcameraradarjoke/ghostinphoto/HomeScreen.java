package com.galtato.ghostcameraradarjoke.ghostinphoto;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.a.d;

import com.catface.catfacephotoeditor.catfacephotomaker.R;

import java.util.ArrayList;
import java.util.HashMap;

public class HomeScreen extends d {

    // the promoted apps that Setting, ShareActivitySingle and Recommanded's exit dialog show
    public static ArrayList<String> adImageUrls = new ArrayList<String>();
    public static ArrayList<String> adAppNames = new ArrayList<String>();
    public static ArrayList<String> adAppUrls = new ArrayList<String>();
    public static String productImageBaseUrl = "";
    public static ArrayList<HashMap<String, String>> productList = new ArrayList<HashMap<String, String>>();
    public static Handler uiHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_screen);
    }
}
