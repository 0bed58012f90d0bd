/*
 * Collects static helpers and shared constants for the app. The HTML helpers wrap server HTML for
 * a WebView, using a light or dark palette chosen from the stored THEME_TYPE preference. Other
 * helpers convert date and time text between fixed SimpleDateFormat patterns, check connectivity
 * while refusing VPN networks, handle files, content URIs and bitmaps, and keep Gson-serialised
 * lists in SecurePreferences. A nested Html.ImageGetter decodes inline base64 images on the spot
 * and fetches remote images on an AsyncTask, then swaps each result into a placeholder drawable
 * and invalidates the host view. The rest of the class holds integer request keys, preference
 * keys, endpoint strings from BuildConfig, analytics event names and colour palettes. The mutable
 * statics (pDialog, isLive, activity and the event names) are shared by every caller in the
 * process.
 */
package com.ellalix.learner.helper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.Html;
import android.text.Spanned;
import android.text.format.Time;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.ellalix.learner.BuildConfig;
import com.ellalix.learner.R;
import com.ellalix.learner.SubjectModel;
import com.ellalix.learner.model.ActiveSectionModel;
import com.ellalix.learner.model.FlashCardModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every member is static, so the class is used without instances; methods near the top can read
 * fields declared further down, such as THEME_TYPE, because Java resolves static members
 * regardless of their textual order.
 */
public class Constants {

    /**
     * Key string declared next to the other preference and extra keys further down; this class
     * only declares it and never reads it.
     */
    public static final String SCHOOL_DETAILS_MODEL = "school_detail_model";

    /* web view disable long click*/
    public static void WebViewLongClickDisable(WebView webViewDetails){
        // Turning off long-clickability is paired with a listener below that returns true, which
        // marks the long press as consumed so the WebView does not start its own handling for it.
        webViewDetails.setLongClickable(false);
        webViewDetails.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Returning true consumes the event; returning false would pass the long press
                // back to the WebView's default behaviour.
                return true;
            }
        });
    }

    /**
     * Swaps an inline black text colour for white when the dark theme is active, so server HTML
     * that hard-codes black text stays readable on a dark background.
     */
    public static String dynamicColorText(Context mActivity, String originalText){
        // The dark branch runs when the stored THEME_TYPE value is neither "1" nor empty, and the
        // light branch runs otherwise; every FormatHTML variant below uses this same two-part
        // test, reading the preference twice per check.
        if(!SecurePreferences.getStringPreference(mActivity,THEME_TYPE).equalsIgnoreCase("1") && !SecurePreferences.getStringPreference(mActivity,THEME_TYPE).equalsIgnoreCase("")){
            // Only the exact attribute text style="color:black" matches, so other spellings, extra
            // spaces or hex values for black pass through unchanged.
            if(originalText.contains("style=\"color:black\"")){
                originalText = originalText.replace("style=\"color:black\"", "style=\"color:white\"");
            }
        }
        // In the light theme, or when no matching style is present, the input comes back
        // unchanged.
        return originalText;
    }

    /**
     * Rounds by formatting to at most two fraction digits and parsing the text back; 3.14159
     * formats as "3.14", and 2.5 stays "2.5" because '#' drops trailing zeros.
     */
    public static double roundTwoDecimals(double d) {
        // DecimalFormat rounds HALF_EVEN by default and uses the default locale's symbols, while
        // Double.valueOf only accepts a dot as the decimal separator, so the round trip needs a
        // locale that formats with a dot.
        DecimalFormat twoDForm = new DecimalFormat("#.##");
        return Double.valueOf(twoDForm.format(d));
    }

    /* common program for html format */
    public static String FormatHTML(Context context,String htmlStr,String view){
        // Removes only the property names font-size, font-family and color: so that the body style
        // built below controls size, font and colour; "color:red;font-size:14px" becomes
        // "red;:14px", which no longer names any property, and "background-color:" loses its
        // "color:" tail in the same way.
        String FinalhtmlStr = htmlStr.replace("font-size","").replace("font-family","").replace("color:","");
        String htmlData = "";
        // A view of "Q", in any case, gets a 20px body at weight 700; any other value gets an 18px
        // body at the default weight.
        if(view.equalsIgnoreCase("Q")){
            if(!SecurePreferences.getStringPreference(context,THEME_TYPE).equalsIgnoreCase("1") && !SecurePreferences.getStringPreference(context,THEME_TYPE).equalsIgnoreCase("")){
                // An element styled exactly style="width:100%" gets a 1px border in the text
                // colour, white on the dark palette and black on the light one.
                if(FinalhtmlStr.contains("style=\"width:100%\"")){
                    FinalhtmlStr = FinalhtmlStr.replace("style=\"width:100%\"","style=\"border:1px white; width:100%\"");
                }
                // Builds a full document: an @font-face rule that loads the bundled Montserrat
                // asset and applies it to body, then a zero-margin body whose background and text
                // colour follow the theme, with the cleaned fragment as its content.
                htmlData = "<html><head><style type=\"text/css\">@font-face {font-family: MyFont;" +
                        "src: url(\"file:///android_asset/font/montserrat_regular.otf\")}" +
                        "body {font-family: MyFont;}</style></head>" +
                        "<body style=\"margin: 0; padding: 0;background-color:#141414;" + "color:white;font-size:20px;font-weight:700\">"+FinalhtmlStr+"</body></html>";
            }else {
                // Light palette for Q views: the same width rewrite, but with a black border.
                if(FinalhtmlStr.contains("style=\"width:100%\"")){
                    FinalhtmlStr = FinalhtmlStr.replace("style=\"width:100%\"","style=\"border:1px black; width:100%\"");
                }
                // White background with #262626 text, matching the light palette used by all the
                // HTML helpers here.
                htmlData = "<html><head><style type=\"text/css\">@font-face {font-family: MyFont;" +
                        "src: url(\"file:///android_asset/font/montserrat_regular.otf\")}" +
                        "body {font-family: MyFont;}</style></head>" +
                        "<body style=\"margin: 0; padding: 0;background-color:white;" + "color:#262626;font-size:20px;font-weight:700\">"+FinalhtmlStr+"</body></html>";
            }
        }else {
            // Views other than Q repeat the theme split with an 18px body and no weight override.
            if(!SecurePreferences.getStringPreference(context,THEME_TYPE).equalsIgnoreCase("1") && !SecurePreferences.getStringPreference(context,THEME_TYPE).equalsIgnoreCase("")){
                if(FinalhtmlStr.contains("style=\"width:100%\"")){
                    FinalhtmlStr = FinalhtmlStr.replace("style=\"width:100%\"","style=\"border:1px white; width:100%\"");
                }
                htmlData = "<html><head><style type=\"text/css\">@font-face {font-family: MyFont;" +
                        "src: url(\"file:///android_asset/font/montserrat_regular.otf\")}" +
                        "body {font-family: MyFont;}</style></head>" +
                        "<body style=\"margin: 0; padding: 0;background-color:#141414;" + "color:white;font-size:18px\">"+FinalhtmlStr+"</body></html>";
            }else{
                if(FinalhtmlStr.contains("style=\"width:100%\"")){
                    FinalhtmlStr = FinalhtmlStr.replace("style=\"width:100%\"","style=\"border:1px black; width:100%\"");
                }
                htmlData = "<html><head><style type=\"text/css\">@font-face {font-family: MyFont;" +
                        "src: url(\"file:///android_asset/font/montserrat_regular.otf\")}" +
                        "body {font-family: MyFont;}</style></head>" +
                        "<body style=\"margin: 0; padding: 0;background-color:white;" + "color:#262626;font-size:18px\">"+FinalhtmlStr+"</body></html>";
            }

        }
        // Every branch assigns htmlData, so the result is always a complete HTML document.
        return htmlData;

    }
    /* common program for html format */
    public static String FormatHTMLFontSize(Context context,String htmlStr,String fontSize,String viewColor){
        // Same cleaning, border rewrite and theming as FormatHTML, but with a caller-supplied font
        // size and weight 700 in both themes.
        String htmlData = "";
        // White is the default light background; a viewColor of "grey", in any case, switches it
        // to #F5F5F5, while the dark branch always uses #141414 and ignores viewColor.
        String bgColoR = "#ffffff";
        if(viewColor.equalsIgnoreCase("grey")){
            bgColoR = "#F5F5F5";
        }

        String FinalhtmlStr = htmlStr.replace("font-size","").replace("font-family","").replace("color:","");
        if(!SecurePreferences.getStringPreference(context,THEME_TYPE).equalsIgnoreCase("1") && !SecurePreferences.getStringPreference(context,THEME_TYPE).equalsIgnoreCase("")){
            if(FinalhtmlStr.contains("style=\"width:100%\"")){
                FinalhtmlStr = FinalhtmlStr.replace("style=\"width:100%\"","style=\"border:1px white; width:100%\"");
            }
            // fontSize is joined verbatim in front of "px", so callers pass the bare number as
            // text; "16" gives font-size:16px.
            htmlData = "<html><head><style type=\"text/css\">@font-face {font-family: MyFont;" +
                    "src: url(\"file:///android_asset/font/montserrat_regular.otf\")}" +
                    "body {font-family: MyFont;}</style></head>" +
                    "<body style=\"margin: 0; padding: 0;background-color:#141414;" + "color:white;font-size:"+fontSize+"px;font-weight:700\">"+FinalhtmlStr+"</body></html>";
        }else {
            if(FinalhtmlStr.contains("style=\"width:100%\"")){
                FinalhtmlStr = FinalhtmlStr.replace("style=\"width:100%\"","style=\"border:1px black; width:100%\"");
            }
            htmlData = "<html><head><style type=\"text/css\">@font-face {font-family: MyFont;" +
                    "src: url(\"file:///android_asset/font/montserrat_regular.otf\")}" +
                    "body {font-family: MyFont;}</style></head>" +
                    "<body style=\"margin: 0; padding: 0;background-color:"+bgColoR+";" + "color:#262626;font-size:"+fontSize +"px;font-weight:700\">"+FinalhtmlStr+"</body></html>";
        }
        return htmlData;

    }

    /* common program for html format */
    public static String FormatHTMLBgGrey(Context context,String htmlStr,String view){
        // Strips only font-size and font-family, so inline color: declarations in the fragment
        // survive and can override the body colour, and width:100% styles get no border rewrite;
        // the backgrounds are #141414 and white, as in FormatHTML.
        String htmlData = "";
        // Q views get a 20px body at weight 700; any other view gets 18px at the default weight.
        if(view.equalsIgnoreCase("Q")){
            if(!SecurePreferences.getStringPreference(context,THEME_TYPE).equalsIgnoreCase("1") && !SecurePreferences.getStringPreference(context,THEME_TYPE).equalsIgnoreCase("")){
                htmlData = "<html><head><style type=\"text/css\">@font-face {font-family: MyFont;" +
                        "src: url(\"file:///android_asset/font/montserrat_regular.otf\")}" +
                        "body {font-family: MyFont;}</style></head>" +
                        "<body style=\"margin: 0; padding: 0;background-color:#141414;" + "color:white;font-size:20px;font-weight:700\">"+htmlStr.replace("font-size","").replace("font-family","")+"</body></html>";
            }else {
                htmlData = "<html><head><style type=\"text/css\">@font-face {font-family: MyFont;" +
                        "src: url(\"file:///android_asset/font/montserrat_regular.otf\")}" +
                        "body {font-family: MyFont;}</style></head>" +
                        "<body style=\"margin: 0; padding: 0;background-color:white;" + "color:#262626;font-size:20px;font-weight:700\">"+htmlStr.replace("font-size","").replace("font-family","")+"</body></html>";
            }
        }else {
            if(!SecurePreferences.getStringPreference(context,THEME_TYPE).equalsIgnoreCase("1") && !SecurePreferences.getStringPreference(context,THEME_TYPE).equalsIgnoreCase("")){
                htmlData = "<html><head><style type=\"text/css\">@font-face {font-family: MyFont;" +
                        "src: url(\"file:///android_asset/font/montserrat_regular.otf\")}" +
                        "body {font-family: MyFont;}</style></head>" +
                        "<body style=\"margin: 0; padding: 0;background-color:#141414;" + "color:white;font-size:18px\">"+htmlStr.replace("font-size","").replace("font-family","")+"</body></html>";
            }else{
                htmlData = "<html><head><style type=\"text/css\">@font-face {font-family: MyFont;" +
                        "src: url(\"file:///android_asset/font/montserrat_regular.otf\")}" +
                        "body {font-family: MyFont;}</style></head>" +
                        "<body style=\"margin: 0; padding: 0;background-color:white;" + "color:#262626;font-size:18px\">"+htmlStr.replace("font-size","").replace("font-family","")+"</body></html>";
            }

        }
        return htmlData;

    }

    /* common program for html format without size*/
    public static String FormatHTMLWithOutSize(Context context,String htmlStr,String view,String from){
        // Leaves font-size off the body, so text keeps the WebView's default size; the weight is
        // 700 only for Q views.
        String htmlData = "";
        if(view.equalsIgnoreCase("Q")){
            if(!SecurePreferences.getStringPreference(context,THEME_TYPE).equalsIgnoreCase("1") && !SecurePreferences.getStringPreference(context,THEME_TYPE).equalsIgnoreCase("")){
                // The from argument matters only for Q views in the dark theme: "P" gives the
                // #141414 background, and any other value gives #2a2e32; the light theme ignores
                // it.
                if(from.equalsIgnoreCase("P")){
                    htmlData = "<html><head><style type=\"text/css\">@font-face {font-family: MyFont;" +
                            "src: url(\"file:///android_asset/font/montserrat_regular.otf\")}" +
                            "body {font-family: MyFont;}</style></head>" +
                            "<body style=\"margin: 0; padding: 0;background-color:#141414;" + "color:white;font-weight:700\">"+htmlStr.replace("font-size","").replace("font-family","")+"</body></html>";
                }else {
                    htmlData = "<html><head><style type=\"text/css\">@font-face {font-family: MyFont;" +
                            "src: url(\"file:///android_asset/font/montserrat_regular.otf\")}" +
                            "body {font-family: MyFont;}</style></head>" +
                            "<body style=\"margin: 0; padding: 0;background-color:#2a2e32;" + "color:white;font-weight:700\">"+htmlStr.replace("font-size","").replace("font-family","")+"</body></html>";
                }

            }else {
                htmlData = "<html><head><style type=\"text/css\">@font-face {font-family: MyFont;" +
                        "src: url(\"file:///android_asset/font/montserrat_regular.otf\")}" +
                        "body {font-family: MyFont;}</style></head>" +
                        "<body style=\"margin: 0; padding: 0;background-color:white;" + "color:#262626;font-weight:700\">"+htmlStr.replace("font-size","").replace("font-family","")+"</body></html>";
            }
        }else {
            // Non-Q views get only the theme colours, with no size or weight on the body.
            if(!SecurePreferences.getStringPreference(context,THEME_TYPE).equalsIgnoreCase("1") && !SecurePreferences.getStringPreference(context,THEME_TYPE).equalsIgnoreCase("")){
                htmlData = "<html><head><style type=\"text/css\">@font-face {font-family: MyFont;" +
                        "src: url(\"file:///android_asset/font/montserrat_regular.otf\")}" +
                        "body {font-family: MyFont;}</style></head>" +
                        "<body style=\"margin: 0; padding: 0;background-color:#141414;" + "color:white;\">"+htmlStr.replace("font-size","").replace("font-family","")+"</body></html>";
            }else{
                htmlData = "<html><head><style type=\"text/css\">@font-face {font-family: MyFont;" +
                        "src: url(\"file:///android_asset/font/montserrat_regular.otf\")}" +
                        "body {font-family: MyFont;}</style></head>" +
                        "<body style=\"margin: 0; padding: 0;background-color:white;" + "color:#262626;\">"+htmlStr.replace("font-size","").replace("font-family","")+"</body></html>";
            }

        }
        return htmlData;

    }

    /* common program for html format in bookmark */
    public static String FormatHTMLBookmark(Context context,String htmlStr,String view){
        // Same as FormatHTMLBgGrey, except that the dark theme uses #2a2e32 instead of #141414 for
        // both Q and non-Q views.
        String htmlData = "";
        if(view.equalsIgnoreCase("Q")){
            if(!SecurePreferences.getStringPreference(context,THEME_TYPE).equalsIgnoreCase("1") && !SecurePreferences.getStringPreference(context,THEME_TYPE).equalsIgnoreCase("")){
                htmlData = "<html><head><style type=\"text/css\">@font-face {font-family: MyFont;" +
                        "src: url(\"file:///android_asset/font/montserrat_regular.otf\")}" +
                        "body {font-family: MyFont;}</style></head>" +
                        "<body style=\"margin: 0; padding: 0;background-color:#2a2e32;" + "color:white;font-size:20px;font-weight:700\">"+htmlStr.replace("font-size","").replace("font-family","")+"</body></html>";
            }else {
                htmlData = "<html><head><style type=\"text/css\">@font-face {font-family: MyFont;" +
                        "src: url(\"file:///android_asset/font/montserrat_regular.otf\")}" +
                        "body {font-family: MyFont;}</style></head>" +
                        "<body style=\"margin: 0; padding: 0;background-color:white;" + "color:#262626;font-size:20px;font-weight:700\">"+htmlStr.replace("font-size","").replace("font-family","")+"</body></html>";
            }
        }else {
            if(!SecurePreferences.getStringPreference(context,THEME_TYPE).equalsIgnoreCase("1") && !SecurePreferences.getStringPreference(context,THEME_TYPE).equalsIgnoreCase("")){
                htmlData = "<html><head><style type=\"text/css\">@font-face {font-family: MyFont;" +
                        "src: url(\"file:///android_asset/font/montserrat_regular.otf\")}" +
                        "body {font-family: MyFont;}</style></head>" +
                        "<body style=\"margin: 0; padding: 0;background-color:#2a2e32;" + "color:white;font-size:18px\">"+htmlStr.replace("font-size","").replace("font-family","")+"</body></html>";
            }else{
                htmlData = "<html><head><style type=\"text/css\">@font-face {font-family: MyFont;" +
                        "src: url(\"file:///android_asset/font/montserrat_regular.otf\")}" +
                        "body {font-family: MyFont;}</style></head>" +
                        "<body style=\"margin: 0; padding: 0;background-color:white;" + "color:#262626;font-size:18px\">"+htmlStr.replace("font-size","").replace("font-family","")+"</body></html>";
            }

        }
        return htmlData;

    }

    //FULL Date
    public static String getFormatFullDate(Date ddd){
        String displayValue = "";
        // Uses the default time zone and drops the time of day, giving the same yyyy-MM-dd shape
        // as getCurrentDate.
        SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd");
        displayValue = format2.format(ddd);
        return displayValue;
    }

    /* "Now" for recent times, otherwise time or full date and time */
    public static String getFormatedDate(String dateStr){
        // Turns a "yyyy-MM-dd HH:mm:ss" timestamp, read in the device time zone, into "Now", a
        // clock time or a full date and time, depending on how old it is.
        String displayValue = "";
        try {
            Date dddd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dateStr);
            Date now = new Date();

            // Both ages come from the same millisecond difference, truncated toward zero; a
            // timestamp in the future gives negative values and falls into the "Now" branch.
            long seconds= TimeUnit.MILLISECONDS.toSeconds(now.getTime() - dddd.getTime());
            long minutes = TimeUnit.MILLISECONDS.toMinutes(now.getTime() - dddd.getTime());
            // Because minutes >= 2 already implies at least 120 seconds, the seconds test never
            // changes the outcome, and anything under two minutes old shows "Now"; 90 seconds ago
            // gives minutes 1 and "Now", while 45 minutes ago gives a 12-hour clock time such as
            // "03:15 PM".
            if ((seconds >= 60)&& (minutes >=2) ){
                if (minutes < 60) {
                    // Parses the same string again, which gives the same instant as dddd.
                    Date dddd1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dateStr);
                    displayValue = new SimpleDateFormat("hh:mm a").format(dddd1);
                } else {
                    Date dddd1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dateStr);
                    // At an hour old or more, the output has the day, the short month name, the
                    // year and a 12-hour time, with the month name and AM/PM marker taken from the
                    // default locale.
                    displayValue = new SimpleDateFormat("dd MMM yyyy hh:mm a").format(dddd1);
                }
            }

            else{
                displayValue = "Now";
            }



        } catch (Exception j) {
            // On a parse failure the stack trace is printed and the method returns the empty
            // string it started with.
            j.printStackTrace();
        }

        return displayValue;
    }

    /**
     * Answers whether a non-VPN connection is up or coming up; once a ConnectivityManager is
     * obtained, every false answer also shows a short Toast with the reason, so it has to be
     * called on a thread that can show a Toast.
     */
    public static boolean isOnline(Context context) {
        if(context!=null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if(connectivityManager!=null) {
                // getActiveNetwork arrived in API 23, so newer devices inspect the active
                // network's capabilities, while older ones fall back to the TYPE_VPN NetworkInfo
                // query further down.
                if (Build.VERSION.SDK_INT >= 23) {
                    Network network = connectivityManager.getActiveNetwork();
                    NetworkInfo netInfoOthr = connectivityManager.getActiveNetworkInfo();
                    // getNetworkCapabilities returns null when there is no active network, and
                    // that case is reported as no internet.
                    NetworkCapabilities capabilitiesOthr = connectivityManager.getNetworkCapabilities(network);
                    if (capabilitiesOthr != null) {


                            // An active network carrying the VPN transport is rejected with the
                            // disconnect_vpn_msg Toast even when it is otherwise connected.
                            if (capabilitiesOthr.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                                    Toast.makeText(context, context.getString(R.string.disconnect_vpn_msg), Toast.LENGTH_SHORT).show();
                                return false;

                            } else {
                                if (netInfoOthr != null) {
                                    // Connected-or-connecting counts as online, so a link that is
                                    // still being set up already returns true.
                                    if (netInfoOthr.isConnectedOrConnecting()) {
                                        return true;
                                    } else {
                                        Toast.makeText(context, context.getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                                        return false;
                                    }
                                }else {
                                    Toast.makeText(context, context.getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                                    return false;
                                }
                            }

                    } else {
                        Toast.makeText(context, context.getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                        return false;
                    }
                }else{

                    // Older devices ask for the VPN network type directly, and a connected or
                    // connecting VPN is refused just as on newer devices.
                    NetworkInfo vpnInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_VPN);
                    if (vpnInfo != null) {
                        if (vpnInfo.isConnectedOrConnecting()) {
                            Toast.makeText(context, context.getString(R.string.disconnect_vpn_msg), Toast.LENGTH_SHORT).show();
                            return false;
                        }else {
                            NetworkInfo netInfoOthr = connectivityManager.getActiveNetworkInfo();
                            if (netInfoOthr != null) {
                                if (netInfoOthr.isConnectedOrConnecting()) {
                                    return true;
                                }else {
                                    Toast.makeText(context, context.getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                                    return false;
                                }
                            } else {
                                Toast.makeText(context, context.getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                                return false;
                            }
                        }
                    } else {
                        // When the VPN query returns null, the active network alone decides; on
                        // failure the no-internet Toast is shown and control falls through to the
                        // final return false.
                        NetworkInfo netInfoOthr = connectivityManager.getActiveNetworkInfo();
                        if (netInfoOthr != null && netInfoOthr.isConnectedOrConnecting()) {
                            return true;
                        }
                        Toast.makeText(context, context.getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    }
                }

            }

        }
        // Reached without a Toast when context or the ConnectivityManager is null, and with one
        // from the older-device branch above.
        return false;
    }

    /**
     * Makes the same VPN and connection decisions as isOnline but shows no Toasts, for callers
     * that only need the answer.
     */
    public static boolean isOnlineWithoutMsg(Context context) {
        if(context!=null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if(connectivityManager!=null) {
                    if (Build.VERSION.SDK_INT >= 23) {
                        NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
                        Network network = connectivityManager.getActiveNetwork();
                        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
                        if (capabilities != null) {
                            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                                return false;
                            } else {
                                // On API 23 and later, a non-VPN network whose NetworkInfo is null
                                // leaves this block without a return and ends at the final return
                                // false.
                                if (netInfo != null) {
                                    if (netInfo.isConnectedOrConnecting()) {
                                        return true;
                                    } else {
                                        return false;
                                    }
                                }
                            }
                        } else {
                            return false;
                        }
                    } else {
                        NetworkInfo vpnInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_VPN);
                        if (vpnInfo != null) {
                            if (vpnInfo.isConnectedOrConnecting()) {
                                return false;
                            }else {
                                NetworkInfo netInfoOthr = connectivityManager.getActiveNetworkInfo();
                                if (netInfoOthr != null) {
                                    if (netInfoOthr.isConnectedOrConnecting()) {
                                        return true;
                                    }else {
                                        return false;
                                    }
                                } else {
                                    return false;
                                }
                            }
                       } else {
                           NetworkInfo netInfoOthr = connectivityManager.getActiveNetworkInfo();
                           return netInfoOthr != null && netInfoOthr.isConnectedOrConnecting();
                       }
                    }

            }
        }
        return false;
    }

    /**
     * Turns yyyy-MM-dd text into "dd MMM yyyy", with the month as a short name in the default
     * locale; unparseable input returns the empty string without logging.
     */
    public static String getDate(String dateStr){
        String displayValue = "";
        try {
            // SimpleDateFormat is lenient by default and parse stops at the first character it
            // cannot use, so trailing text such as a time part is ignored, and out-of-range fields
            // such as month 13 roll over into the next year.
            Date dddd1 = new SimpleDateFormat("yyyy-MM-dd").parse(dateStr);
            displayValue = new SimpleDateFormat("dd MMM yyyy").format(dddd1);
        }catch (Exception j){

        }

        return displayValue;
    }

    /**
     * Same parsing as getDate, but the output is joined with hyphens as dd-MMM-yyyy.
     */
    public static String getQuizDate(String dateStr){
        String displayValue = "";
        try {
            Date dddd1 = new SimpleDateFormat("yyyy-MM-dd").parse(dateStr);
            displayValue = new SimpleDateFormat("dd-MMM-yyyy").format(dddd1);
        }catch (Exception j){

        }

        return displayValue;
    }

    public static String getCurrentDateAndTime(){
        // Takes the date from Calendar and the clock from android.text.format.Time; month and day
        // are not zero-padded, so month index 2 prints as "3" and day 7 as "7".
        Calendar calander = Calendar.getInstance();
        Time now = new Time(Time.getCurrentTimezone());
        now.setToNow();
        // Calendar.MONTH is zero-based, hence the +1; the strftime-style %k prints the hour from 0
        // to 23 padded with a space rather than a zero, so single-digit hours carry a leading
        // space.
        return calander.get(Calendar.YEAR)+"-"+(calander.get(Calendar.MONTH)+1)+"-"+calander.get(Calendar.DATE)+" "+now.format("%k:%M:%S");
    }

    public static String             getYesterdayDate(){
        // Calendar.add rolls across month and year boundaries, so on the first day of a month the
        // result is the last day of the previous month.
        final Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -1);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int date = calendar.get(Calendar.DATE);
        String date_format = "";
        String month_format = "";
        // Pads single digits so the result is zero-padded yyyy-MM-dd: day 7 becomes "07", and the
        // zero-based month index 2 becomes month 3, written "03".
        if(date<10){
            date_format = "0"+date;
        }else {
            date_format = date + "";
        }

        if(month<10){
            month_format = "0"+month;
        }else {
            month_format = month + "";
        }
        return year+"-"+month_format+"-"+date_format;

    }

    /**
     * Same one-day step back as getYesterdayDate, but the result has no time part and no zero
     * padding, matching the date part of getCurrentDateAndTime.
     */
    public static String getYesterdayDateAndTime(){
        Calendar calander = Calendar.getInstance();
        calander.add(Calendar.DATE, -1);
        return calander.get(Calendar.YEAR)+"-"+(calander.get(Calendar.MONTH)+1)+"-"+calander.get(Calendar.DATE);
    }

    /**
     * Drops the time from a "yyyy-MM-dd HH:mm:ss" string and leaves yyyy-MM-dd; a parse failure
     * gives the empty string.
     */
    public static String changeDateFormat(String strDate) {
        String displayValue = "";
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(strDate);
            displayValue = new SimpleDateFormat("yyyy-MM-dd").format(date);

        } catch (Exception e) {

        }
        return displayValue;

    }

    public static String getCurrentDate() {
        // Today in the default time zone as zero-padded yyyy-MM-dd, the same shape
        // getYesterdayDate produces.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /* parse html text into styled text */
    public static android.text.Spanned getHTMLText(String htmlText) {

        final Spanned html;

        // API 24 added the overload that takes flags; FROM_HTML_MODE_COMPACT separates block
        // elements with single newlines, while the one-argument call used on older devices
        // separates them with blank lines.
        if (Build.VERSION.SDK_INT >= 24) {
            html = Html.fromHtml(htmlText,
                    Html.FROM_HTML_MODE_COMPACT);
        } else {
            html = Html.fromHtml(htmlText);
        }

        return html;
    }

    /**
     * Html.ImageGetter for HTML shown in a text view: c supplies Resources for decoded bitmaps,
     * and container is the view that is invalidated once a remote image arrives.
     */
    public static class URLImageParser implements Html.ImageGetter {
        Context c;
        View container;

        /***
         * Construct the URLImageParser which will execute AsyncTask and refresh the container
         */
        public URLImageParser(View t, Context c) {
            this.c = c;
            this.container = t;
        }

        public Drawable getDrawable(String source) {
            // Inline data URIs are decoded at once on the calling thread; the pattern needs
            // "data:image" followed somewhere later by "base64".
            if (source.matches("data:image.*base64.*") ) {
                // The greedy .* removes everything from "data:image" through the last "base64",
                // and the remainder, starting at the separator before the payload, goes to
                // Base64.decode.
                byte[] data = Base64.decode(source.replaceAll("data:image.*base64", ""),  Base64.DEFAULT);
                Bitmap bitmap = BitmapFactory.decodeByteArray(data , 0, data.length);
                BitmapDrawable bitmapDrawable = new BitmapDrawable(c.getResources(), bitmap);
                // Bounds are set to the bitmap's own size because a Drawable starts with empty
                // bounds and would otherwise take up no room in the text layout.
                bitmapDrawable.setBounds(0, 0, 0 + bitmapDrawable.getIntrinsicWidth(), 0 + bitmapDrawable.getIntrinsicHeight());
                return bitmapDrawable;

            }
            // Any other source gets an empty placeholder returned immediately; the layout first
            // treats the image as zero-sized until the task below fills the placeholder in.
            URLDrawable urlDrawable = new URLDrawable();
            // get the actual source
            ImageGetterAsyncTask asyncTask = new ImageGetterAsyncTask( urlDrawable);

            asyncTask.execute(source);

            // return reference to URLDrawable which will asynchronously load the image specified in the src tag
            return urlDrawable;
        }


        /***
         * Background task to download image from HTML source
         */
        public class ImageGetterAsyncTask extends AsyncTask<String, Void, Drawable>  {
            /**
             * The same placeholder instance that getDrawable returned to the text layout, so
             * filling it in later changes what is drawn.
             */
            URLDrawable urlDrawable;

            public ImageGetterAsyncTask(URLDrawable d) {
                this.urlDrawable = d;
            }

            @Override
            protected Drawable doInBackground(String... params) {
                String source = params[0];
                // Runs on the AsyncTask worker thread, so the network read and decoding stay off
                // the main thread.
                return fetchDrawable(source);
            }

            /**
             * Runs on the main thread after doInBackground; a null result returns early and leaves
             * the placeholder blank, with nothing invalidated.
             */
            @Override
            protected void onPostExecute(Drawable result) {
                // image could not be loaded
                if (result == null) {
                    return;
                }
                // set the correct bound according to the result from HTTP call
                urlDrawable.setBounds(0, 0, 0 + result.getIntrinsicWidth(), 0 + result.getIntrinsicHeight());

                // change the reference of the current drawable to the result from the HTTP call
                urlDrawable.drawable = result;

                // redraw the image by invalidating the container
                URLImageParser.this.container.invalidate();
            }

            /***
             * Get the Drawable from URL, or null if it cannot be loaded
             */
            public Drawable fetchDrawable(String urlString) {
                // Any exception here, such as a bad URL, an unexpected content object or a null
                // drawable reaching setBounds, is swallowed and becomes null, which onPostExecute
                // treats as leaving the placeholder blank.
                try {
                    InputStream is = fetch(urlString);
                    Drawable drawable;
                    try {
                        drawable = Drawable.createFromStream(is, "src");
                    } finally {
                        // The stream is closed in finally, so it is released even when
                        // createFromStream throws.
                        is.close();
                    }
                    drawable.setBounds(0, 0, 0 + drawable.getIntrinsicWidth(), 0 + drawable.getIntrinsicHeight());
                    return drawable;
                } catch (Exception e) {
                    return null;
                }
            }

            private InputStream fetch(String urlString) throws IOException {
                URL url = new URL(urlString);
                // URL.getContent returns whatever object the protocol's content handler builds;
                // the cast assumes a stream, and a ClassCastException would be caught in
                // fetchDrawable and turned into null.
                return (InputStream) url.getContent();
            }
        }
    }

    /**
     * Placeholder handed to the text layout before the real image exists; draw paints nothing
     * until onPostExecute sets drawable, then passes the canvas on to it.
     */
    public static class URLDrawable extends BitmapDrawable {
        // the drawable that you need to set, you could set the initial drawing
        // with the loading image if you need to
        protected Drawable drawable;

        @Override
        public void draw(Canvas canvas) {
            // override the draw to facilitate refresh function later
            if(drawable != null) {
                drawable.draw(canvas);
            }
        }
    }

    /**
     * Matches a local part of letters, digits and _+&*- in dot-separated groups with no leading,
     * trailing or doubled dots, then '@', one or more dot-ended domain labels, and a final label
     * of 2 to 7 letters; null returns false, and the pattern is compiled again on every call.
     */
    public static boolean isValid(final String email) {
        String regex = "^[a-zA-Z0-9_+&*-]+(?:\\." + "[a-zA-Z0-9_+&*-]+)*@" + "(?:[a-zA-Z0-9-]+\\.)+[a-z" + "A-Z]{2,7}$";
        Pattern pattern = Pattern.compile(regex);
        if (email == null)
            return false;
        else
            return pattern.matcher(email).matches();
    }

    /* setting language */
    public static void setLanguage(Context context) {
        // Reads "language" from the private "LANGUAGE_SETTING" preferences with "en" as the
        // default; any stored value other than "en", ignoring case, becomes "gu", so only these
        // two locales are ever applied.
        SharedPreferences sharedPreferences = context.getSharedPreferences("LANGUAGE_SETTING", Context.MODE_PRIVATE);
        String lang = sharedPreferences.getString("language", "en");
        if (lang.equalsIgnoreCase("en")) {
            lang = "en";
        } else {
            lang = "gu";
        }
        Locale locale = new Locale(lang);
        // Sets the JVM default Locale, which the SimpleDateFormat helpers above use for month
        // names and AM/PM markers, and also the Resources configuration, so strings and formatted
        // dates switch language together.
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        context.getResources().updateConfiguration(config,
                context.getResources().getDisplayMetrics());
    }

    /* get language */
    public static String getLanguage(Context context) {
        // Applies the same mapping as setLanguage without changing any locale, so callers always
        // get exactly "en" or "gu".
        SharedPreferences sharedPreferences = context.getSharedPreferences("LANGUAGE_SETTING", Context.MODE_PRIVATE);
        String lang = sharedPreferences.getString("language", "en");
        if (lang.equalsIgnoreCase("en")) {
            lang = "en";
        } else {
            lang = "gu";
        }
        return lang;
    }

    /* key */
    public static final int FAQ = 168, ERROR = 1, SUCCESS = 2, PURCHASEOFFER = 167, CHECKSUMTWO = 166, NEWSUBLIST = 165,
            GETQUIZRESULT = 164, SAVEQUIZ = 163, GETSUBJECTQUIZ = 162, DELETEUSER = 161, GETREFUNDPOLICY = 160,
            GETPRIVACY = 159, getBook = 158, clearNotification = 157, updateProfile2 = 156, CHANGESTD = 149, removePAIRBookmark = 155,
            getPAIRBookmark = 154, addRemovePAIR = 153, getPairList = 152, GET_MYREFERAL = 151, MCQ_TESTLIST = 150,
            getFeedback = 147, sendFeedback = 146, getScore = 145, saveMCQ = 144, getSingleVO = 143, getSingleVideo = 142,
            video_rating = 140, changeStatus = 139, getNotiStatus = 138, getNotification = 137, getSearch = 135, getSubjectChapters = 136,
            purchaseCart = 134, GENERATE_CHECKSOME = 133, getSubChap = 132, removeVOBookmark = 131,
            getVOBookMark = 130, addRemoveVO = 129, getVoiceOverList = 128, addRemoveMCQ = 117, addRemoveVideo = 116, getVideoList = 115, getCMSList = 114,
            getPlan = 113, getMCQList = 112, getLongQuesList = 111, getShotQuesList = 110, RESENDOTP = 109, GET_CHAPTERS = 108,
            GET_SUBJECT = 107, socialOTPScreen = 106, socialMobile = 105, updateProfile = 104,
            GETBOARD = 103, VerifyOTP = 102, CREATEOTP = 101, UNAUTHORISED = 201,
            GETBOARD2 = 148, voice_rating = 141, addRemoveLONGQ = 119, addRemoveSORTQ = 118,
            getVideoBookMark = 120, removeVideoBookmark = 121, getSQBookmark = 122, getLQBookmark = 123, getMCQBookmark = 124, removeSQBookmark = 125,
            removeLQBookmark = 126, removeMCQBookmark = 127, VerifyOTPPARTNER = 174, GET_REFERRAL_USER = 176, GENERATE_ORDER_ID = 175,
            GET_PARTNER_HOME_DATA = 177, UPDATE_PARTNER = 178, WITHDRAW_MONEY = 179, GENERATE_DEPOSIT_ORDER_ID = 180, ADD_MONEY = 181,
            GET_PARTNER_POLICY = 182, GET_PARTNER_DISCLAIMER = 183, SEND_PARTNER_OTP = 184, VERIFY_PARTNER_OTP = 185, GET_PARTNER_TRANS = 186,
            WITHDRAW_PARTNER = 187, PARTNER_EVENTS = 188, GET_PARTNER_UPCOMING_COURSE = 189, PARTNER_CHANGE_PASSWORD = 190, PARTNER_TERMS_CONDITIONS = 191,
            PARTNER_NOTIFICATION = 192, PARTNER_CLEAR_NOTIFICATION = 193, PARTNER_LOGOUT = 194, USER_LOGOUT = 195, HOW_TO_USE = 196,
            VIEW_PARTNER_USERS = 197, ADD_PARTNER_USER = 198, GET_SUPPORT_CHAT = 199, SEND_SUPPORT_CHAT = 200, GET_HISTORY = 201,
            GET_BOOKMARK_FILTER = 202, GET_GRAMMAR = 203, ADD_REMOVE_GRAMMAR = 204, GET_GRAMMAR_BOOKMARK = 205, REMOVE_GRAMMAR_BOOKMARK = 206,
            VIDEO_COUNTER_INCREMENT = 207, VIDEO_COUNTER_DECREMENT = 208, GET_COMPITITION = 209, SUBMIT_COMPETITION = 210, GET_COMPITITION_WINNER = 211,
            CHECK_COUPON = 212, SAVE_ADVERTISE = 213, ADVERTISE_COUNTER = 214, GET_BLUEPRINT = 215, PURCHASEOFFER_FROM_HOME = 216,
            GET_QUIZ_COMPETITION_DATA = 217, SAVE_QUIZ_COMPETITION_DATA = 218, JOIN_QUIZ_COMPETITION = 219, GET_QUIZ_COMPETITION_WINNER = 220, GET_MY_REFERRALS = 221,
            NOTIFY_MY_REFERRAL = 222, PURCHASE_PRO_APP = 223, GET_QUIZ = 224, GET_QUIZ_QUESTION = 225, GET_QUIZ_LEADERBOARD = 226, SAVE_QUIZ_RESULT = 227, JOIN_SCHOOL_WITH_CODE = 228,
            GET_PRACTICE = 229, GET_CHAPTER_LIST_FOR_GENERATE = 230, GET_GENERAL_TYPE_CODE = 231;

    /**
     * A single static Dialog slot shared by every caller across screens; nothing in this class
     * creates, shows or clears it.
     */
    public static Dialog pDialog;
    /**
     * Mutable static that starts at 1; this class never reads or changes it.
     */
    public static int isLive = 1;

    /**
     * Continues the integer key block above with the values 169 to 173.
     */
    public static final int APP_STORE_RATING = 169, APP_STORE_RATING_VIDEO = 170, GET_PURCHASE_HISTORY = 171, PARTNERLOGIN = 172,
            PARTNER_REGISTER = 173;

    /**
     * Preference key strings first, THEME_TYPE among them as the key every theme check above
     * reads, then endpoint strings taken from BuildConfig fields that the Android build generates
     * for each build variant, so switching variants changes every endpoint without touching this
     * file.
     */
    public static final String ACCESS_TOKEN = "access_token", AUTH_TOKEN = "auth_token", IS_RATING = "is_rating", THEME_TYPE = "theme_type",
            THEME = "DarkMode",
            VIDEO_TITLE = "video_title", VIDEO_PATH = "video_path", VIDEO_DESCRIPTION = "video_description", HOWTOUSE = "how_to_use",
            IS_LANGUAGE_SETTING = "current_language", FULL_SCREEN = "full_screen", DEFAULT_QUALITY = "default_video_quality",
            LANGUAGE = "language", GOOGLE_ADS = "google_ads", GOOGLE_META_DATA = "google_metadata", GOOGLE_PAY_STATUS = "google_pay_status", IS_SCREEN_SHOT_ALLOW = "is_screen_shot_allow",
            TYPE_LIST = "type_list", SUBJECT_LIST = "subject_list", TAB_LIST = "tab_list",
            FCM_TOKEN = "fcm_token", IS_EMAIL_VERIFIED = "is_email_verified", USER_TYPE = "user_type", REGISTER_USER_TYPE = "register_user_type",
            MY_REFERRAL_CODE = "refer code", ADS_LIMIT_3 = "ads_limit_3", ADS_LIMIT_2 = "ads_limit_2",
            IS_LOGIN = "is_login", USER_ID = "user_id", IS_CONNECTED_TO_SCHOOL = "is_connected_to_school", TIME_FORMAT = "time_formate",
            PAYMENT_ID = "payment_id", IS_PRO = "is_pro", PURCHASE_OBJECT = "purchase_object",
            QUIZ_START_TIME = "quiz_start_time", QUIZ_END_TIME = "quiz_end_time",
            TEACHER_HOME_API = "teacher_home_api", TEACHER_SUBJECT_API = "teacher_subject_api",/*Share Preference Key*/
            IMAGE_URL = "",
            IMAGE_URL2 = BuildConfig.IMAGE_URL2, BASE_URL = BuildConfig.BASE_URL,
            GENERATE_OTP_API = BuildConfig.GENERATE_OTP_API,
            VERIFY_OTP_API = BuildConfig.VERIFY_OTP_API,
            GET_BOARD_LIST_API = BuildConfig.GET_BOARD_LIST_API,
            SET_UP_PROFILE_API = BuildConfig.SET_UP_PROFILE_API,
            SOCIAL_LOGIN_API = BuildConfig.SOCIAL_LOGIN_API,
            GET_SUBJECT_LIST_API = BuildConfig.GET_SUBJECT_LIST_API,
            GET_CHAPTER_LIST_API = BuildConfig.GET_CHAPTER_LIST_API,
            GET_CHAPTER_SHORT_QUE_LIST_API = BuildConfig.GET_CHAPTER_SHORT_QUE_LIST_API,
            GET_CHAPTER_LONG_QUE_LIST_API = BuildConfig.GET_CHAPTER_LONG_QUE_LIST_API,
            GET_CHAPTER_TEST_MCQ_API = BuildConfig.GET_CHAPTER_TEST_MCQ_API,
            GET_CMS_API = BuildConfig.GET_CMS_API,
            GET_CHAPTER_VIDEO_LIST_API = BuildConfig.GET_CHAPTER_VIDEO_LIST_API,
            ADD_OR_REMOVE_BOOKMARK_API = BuildConfig.ADD_OR_REMOVE_BOOKMARK_API,
            GET_BOOKMARK_LIST_API = BuildConfig.GET_BOOKMARK_LIST_API,
            GET_CHAPTER_VOICE_OVER_LIST_API = BuildConfig.GET_CHAPTER_VOICE_OVER_LIST_API,
            GET_SEARCH_API = BuildConfig.GET_SEARCH_API,
            GET_NOTIFICATION_API = BuildConfig.GET_NOTIFICATION_API,
            GET_NOTIFICATION_STATUS_API = BuildConfig.GET_NOTIFICATION_STATUS_API,
            NOTIFY_UPDATE_API = BuildConfig.NOTIFY_UPDATE_API,
            ADD_RATING_API = BuildConfig.ADD_RATING_API,
            GET_CHAPTER_VIDEO_SINGLE_API = BuildConfig.GET_CHAPTER_VIDEO_SINGLE_API,
            GET_CHAPTER_VOICE_OVER_SINGLE_API = BuildConfig.GET_CHAPTER_VOICE_OVER_SINGLE_API,
            SAVE_MCQ_SCORE_API = BuildConfig.SAVE_MCQ_SCORE_API,
            GET_USER_SCORE_API = BuildConfig.GET_USER_SCORE_API,
            SEND_FEEDBACK_API = BuildConfig.SEND_FEEDBACK_API,
            GET_FEEDBACK_API = BuildConfig.GET_FEEDBACK_API,
            CHANGE_BOARD_STANDARD_API = BuildConfig.CHANGE_BOARD_STANDARD_API,
            GET_CHAPTER_TESTS_API = BuildConfig.GET_CHAPTER_TESTS_API,
            GET_TRANSACTION_LIST_API = BuildConfig.GET_TRANSACTION_LIST_API,
            GET_PAIR_LIST_API = BuildConfig.GET_PAIR_LIST_API,
            CLEAR_NOTIFICATION_API = BuildConfig.CLEAR_NOTIFICATION_API,
            CLEAR_AUDIO_PDF_API = BuildConfig.CLEAR_AUDIO_PDF_API,
            DELETE_ACCOUNT_API = BuildConfig.DELETE_ACCOUNT_API,
            GET_SUBJECT_QUIZ_API = BuildConfig.GET_SUBJECT_QUIZ_API,
            SAVE_QUIZ_SCORE_API = BuildConfig.SAVE_QUIZ_SCORE_API,
            GET_USER_QUIZ_SCORE_API = BuildConfig.GET_USER_QUIZ_SCORE_API,
            GET_ALL_OFFER_LIST_API = BuildConfig.GET_ALL_OFFER_LIST_API,
            GENERATE_CHECKSUM_API = BuildConfig.GENERATE_CHECKSUM_API,
            PURCHASE_ITEM_API = BuildConfig.PURCHASE_ITEM_API,
            PURCHASE_API = BuildConfig.PURCHASE_API,
            GET_FAQ_API = BuildConfig.GET_FAQ_API,
            RATING_API = BuildConfig.RATING_API,
            MY_PURCHASE_LIST_API = BuildConfig.MY_PURCHASE_LIST_API,
            PARTNER_LOGIN_API = BuildConfig.PARTNER_LOGIN_API,
            PARTNER_REGISTER_API = BuildConfig.PARTNER_REGISTER_API,
            VERIFY_PARTNER_OTP_API = BuildConfig.VERIFY_PARTNER_OTP_API,
            GET_ORDER_KEY_API = BuildConfig.GET_ORDER_KEY_API,
            PARTNER_REFERRALS_API = BuildConfig.PARTNER_REFERRALS_API,
            PARTNER_HOME_API = BuildConfig.PARTNER_HOME_API,
            UPDATE_PROFILE_PARTNER_API = BuildConfig.UPDATE_PROFILE_PARTNER_API,
            WITHDRAW_API = BuildConfig.WITHDRAW_API,
            DEPOSIT_API = BuildConfig.DEPOSIT_API,
            SEND_PARTNER_OTP_API = BuildConfig.SEND_PARTNER_OTP_API,
            GET_EVENTS_API = BuildConfig.GET_EVENTS_API,
            UPCOMING_COURSE_PARTNER_API = BuildConfig.UPCOMING_COURSE_PARTNER_API,
            PARTNER_CHANGE_PASSWORD_API = BuildConfig.PARTNER_CHANGE_PASSWORD_API,
            GET_PARTNER_NOTIFICATION_API = BuildConfig.GET_PARTNER_NOTIFICATION_API,
            CLEAR_PARTNER_NOTIFICATION_API = BuildConfig.CLEAR_PARTNER_NOTIFICATION_API,
            PARTNER_LOGOUT_API = BuildConfig.PARTNER_LOGOUT_API,
            USER_LOGOUT_API = BuildConfig.USER_LOGOUT_API,
            HOW_TO_USE_API = BuildConfig.HOW_TO_USE_API,
            GET_PARTNER_USERS_API = BuildConfig.GET_PARTNER_USERS_API,
            ADD_PARTNER_USER_API = BuildConfig.ADD_PARTNER_USER_API,
            GET_CONVERSATION_API = BuildConfig.GET_CONVERSATION_API,
            SEND_MESSAGE_API = BuildConfig.SEND_MESSAGE_API,
            GET_USER_WATCH_HISTORY_API = BuildConfig.GET_USER_WATCH_HISTORY_API,
            GET_BOOKMARK_FILTERS_API = BuildConfig.GET_BOOKMARK_FILTERS_API,
            GET_GRAMMAR_API = BuildConfig.GET_GRAMMAR_API,
            LIVE_VIEW_API = BuildConfig.LIVE_VIEW_API,
            GET_COMPETITION_LIST_API = BuildConfig.GET_COMPETITION_LIST_API,
            SUBMIT_COMPETITION_API = BuildConfig.SUBMIT_COMPETITION_API,
            GET_COMPETITION_WINNERS_API = BuildConfig.GET_COMPETITION_WINNERS_API,
            CHECK_COUPON_API = BuildConfig.CHECK_COUPON_API,
            ADVERTISE_SAVE_API = BuildConfig.ADVERTISE_SAVE_API,
            ADVERTISE_CLICK_SAVE_API = BuildConfig.ADVERTISE_CLICK_SAVE_API,
            GET_CHAPTER_BLUEPRINT_API = BuildConfig.GET_CHAPTER_BLUEPRINT_API,
            GET_QUIZ_COMPETITION_LIST_API = BuildConfig.GET_QUIZ_COMPETITION_LIST_API,
            SAVE_QUIZ_COMPETITION_SCORE_API = BuildConfig.SAVE_QUIZ_COMPETITION_SCORE_API,
            JOIN_QUIZ_COMPETITION_CHECK_API = BuildConfig.JOIN_QUIZ_COMPETITION_CHECK_API,
            GET_QUIZ_COMPETITION_WINNER_API = BuildConfig.GET_QUIZ_COMPETITION_WINNER_API,
            GET_MY_REFERRAL_API = BuildConfig.GET_MY_REFERRAL_API,
            NOTIFY_MY_REFERRAL_API = BuildConfig.NOTIFY_MY_REFERRAL_API,
            UPDATE_PRO_JSON_API = BuildConfig.UPDATE_PRO_JSON_API,
            GET_QUIZ_API = BuildConfig.GET_QUIZ_API,
            GET_QUIZ_QUESTION_API = BuildConfig.GET_QUIZ_QUESTION_API,
            GET_QUIZ_LEADERBOARD_API = BuildConfig.GET_QUIZ_LEADERBOARD_API,
            SAVE_QUIZ_SCORE_SECOND_API = BuildConfig.SAVE_QUIZ_SCORE_SECOND_API,
            JOIN_SCHOOL_API = BuildConfig.JOIN_SCHOOL_API,
            GET_STUDENT_HISTORY_API = BuildConfig.GET_STUDENT_HISTORY_API,
            GET_TEACHER_BOARD_API = BuildConfig.GET_TEACHER_BOARD_API,
            GET_TEACHER_CHAPTER_API = BuildConfig.GET_TEACHER_CHAPTER_API,
            TEACHER_CREATE_QUIZ_API = BuildConfig.TEACHER_CREATE_QUIZ_API,
            GET_TEACHER_CHAPTER_MCQ_QUE_API = BuildConfig.GET_TEACHER_CHAPTER_MCQ_QUE_API,
            GET_TEACHER_QUIZ_API = BuildConfig.GET_TEACHER_QUIZ_API,
            GET_TEACHER_TEST_LEADERBOARD_API = BuildConfig.GET_TEACHER_TEST_LEADERBOARD_API,
            GET_PAPERS_API = BuildConfig.GET_PAPERS_API,
            GET_TEACHER_HOME_API = BuildConfig.GET_TEACHER_HOME_API,
            GET_PRACTICE_API = BuildConfig.GET_PRACTICE_API,
            GET_STUDENT_HOME_API = BuildConfig.GET_STUDENT_HOME_API,
            GET_SUBJECT_PROGRESS_API = BuildConfig.GET_SUBJECT_PROGRESS_API,
            GET_ACCOUNTS_API = BuildConfig.GET_ACCOUNTS_API,
            GET_ACCOUNT_TOKEN_API = BuildConfig.GET_ACCOUNT_TOKEN_API,
            GET_TEACHER_QUIZ_QUESTIONS_API = BuildConfig.GET_TEACHER_QUIZ_QUESTIONS_API,
            GET_TEACHER_QUIZ_PAPER_PRINT_API = BuildConfig.GET_TEACHER_QUIZ_PAPER_PRINT_API,
            GET_CHAPTER_MASTER_CONTENT_API = BuildConfig.GET_CHAPTER_MASTER_CONTENT_API,
            GET_MULTI_CHAPTER_MASTER_CONTENT_API = BuildConfig.GET_MULTI_CHAPTER_MASTER_CONTENT_API,
            GENERATE_PAPER_MANUAL_API = BuildConfig.GENERATE_PAPER_MANUAL_API,
            GENERATE_PAPER_RANDOM_API = BuildConfig.GENERATE_PAPER_RANDOM_API,
            MY_GENERATE_PAPER_API = BuildConfig.MY_GENERATE_PAPER_API,
            GENERATE_INLINE_ANSWER_PAPER_API = BuildConfig.GENERATE_INLINE_ANSWER_PAPER_API,
            GET_USER_QUIZ_SCORE_NEW_API = BuildConfig.GET_USER_QUIZ_SCORE_NEW_API,
            GET_STUDENT_HISTORY_NEW_API = BuildConfig.GET_STUDENT_HISTORY_NEW_API,
            GET_QUIZ_DETAILS_API = BuildConfig.GET_QUIZ_DETAILS_API,
            GET_USER_SCORE_NEW_API = BuildConfig.GET_USER_SCORE_NEW_API,
            GET_CHAPTER_NEW_API = BuildConfig.GET_CHAPTER_NEW_API,
            GET_CHAPTER_CONTENT_API = BuildConfig.GET_CHAPTER_CONTENT_API,
            GET_TEST_MCQ_API = BuildConfig.GET_TEST_MCQ_API,
            GET_TYPE_WISE_QUESTION_API = BuildConfig.GET_TYPE_WISE_QUESTION_API,
            GENERATE_MANUAL_PAPER_API = BuildConfig.GENERATE_MANUAL_PAPER_API,
            GET_SUBJECT_QUESTION_TYPE_API = BuildConfig.GET_SUBJECT_QUESTION_TYPE_API,
            GENERATE_RANDOM_PAPER_API = BuildConfig.GENERATE_RANDOM_PAPER_API,
            GENERATE_INLINE_ANSER_PAPER_API = BuildConfig.GENERATE_INLINE_ANSER_PAPER_API,
            GET_MY_GENERATED_PAPER_API = BuildConfig.GET_MY_GENERATED_PAPER_API,
            ADD_BOOKMARK_CONTENT_API = BuildConfig.ADD_BOOKMARK_CONTENT_API,
            GET_BOOKMARK_CONTENT_API = BuildConfig.GET_BOOKMARK_CONTENT_API,
            GET_BOOKMARK_FILTER_API = BuildConfig.GET_BOOKMARK_FILTER_API,
            SEARCH_NEW_API = BuildConfig.SEARCH_NEW_API,
            GET_CHAPTER_MASTER_CONTENT_NEW_API = BuildConfig.GET_CHAPTER_MASTER_CONTENT_NEW_API,
            GET_USER_WATCH_HISTORY_NEW_API = BuildConfig.GET_USER_WATCH_HISTORY_NEW_API,
            GET_SUBJECT_QUIZ_NEW_API = BuildConfig.GET_SUBJECT_QUIZ_NEW_API,
            GET_QUIZ_COMPETITION_LIST_NEW_API = BuildConfig.GET_QUIZ_COMPETITION_LIST_NEW_API,
            GET_FLASH_CARDS_API = BuildConfig.GET_FLASH_CARDS_API,
            PASSWORD_SET_API = BuildConfig.PASSWORD_SET_API,
            PASSWORD_CHANGE_API = BuildConfig.PASSWORD_CHANGE_API,
            CHECK_MOBILE_API = BuildConfig.CHECK_MOBILE_API,
            VERIFY_PASSWORD_API = BuildConfig.VERIFY_PASSWORD_API,
            REGISTER_USER_API = BuildConfig.REGISTER_USER_API,
            SEND_OTP_API = BuildConfig.SEND_OTP_API,
            FORGOT_RESET_PASSWORD_API = BuildConfig.FORGOT_RESET_PASSWORD_API;

    /**
     * Stores the Activity in a static field; getActivity returns whatever was stored last, or null
     * before the first call, and the reference stays reachable until it is replaced.
     */
    public static void setActivity(Activity activity) {
        Constants.activity = activity;
    }

    public static Activity activity;

    public static Activity getActivity() {
        return activity;
    }

    /**
     * Key string declared for shared use; no method in this class reads it.
     */
    public static final String MOBILE_NUMBER = "mobile_number";

    /**
     * Key strings declared for shared use; no method in this class reads them.
     */
    public static final String USER_DATA = "user_data", PARTNER_DATA = "partner_data";

    /* google events list */
    public static String EVENT_1_HOME_CLICKED = "home_fragment";//CLICKED
    /**
     * Event names are non-final statics, so any code can reassign them at runtime; the trailing
     * CLICKED remarks are labels only and do not change the values.
     */
    public static String EVENT_2_BOOKMARK_CLICKED = "my_bookmark_fragment";//CLICKED
    public static String EVENT_3_SUBSCRIPTION_CLICKED = "subscription_fragment";//CLICKED
    public static String EVENT_4_OTHERS_CLICKED = "other_fragment";//CLICKED
    public static String EVENT_5_SEARCH_CLICKED = "SEARCH_FRAGMENT";//CLICKED
    public static String EVENT_6_NOTIFICATION_CLICKED = "NOTIFICATION_FRAGMENT";//CLICKED
    public static String EVENT_7_PRACTICE_QUIZ_CLICKED = "PRACTICE_QUIZ_FRAGMENT";//CLICKED
    public static String EVENT_8_PREVIOUS_PAPER_CLICKED = "PREVIOUS PAPER FRAGMENT";//CLICKED
    public static String EVENT_9_BLOG_CLICKED = "BLOG FRAGMENT";//CLICKED
    public static String EVENT_10_SUBJECT_CLICKED = "SUBJECT FRAGMENT";//CLICKED
    public static String EVENT_11_SUBJECT_VIDEO_CLICKED = "subject_video";//CLICKED
    public static String EVENT_12_CHAPTER_CLICKED = "chapter_clicked";//CLICKED
    public static String EVENT_13_VIDEO_CLICKED = "video_fragment";//CLICKED
    public static String EVENT_14_VOICEOVER_CLICKED = "voiceover_fragment";//CLICKED
    public static String EVENT_15_SQ_CLICKED = "short_question_fragment";//CLICKED
    public static String EVENT_16_BOOK_CLICKED = "book_fragment";//CLICKED
    public static String EVENT_17_LQ_CLICKED = "long_question_fragment";//CLICKED
    public static String EVENT_18_PAIR_CLICKED = "pair_fragment";//CLICKED
    public static String EVENT_19_CHAPTER_VIDEO_CLICKED = "chapter_video";
    public static String EVENT_20_VIDEO_DETAIL_CLICKED = "video_detail_clicked";//CLICKED
    public static String EVENT_21_VIDEO_SHARE_CLICKED = "video_share";//CLICKED
    public static String EVENT_22_VIDEO_BOOKMARK_CLICKED = "bookmark_pressed";//CLICKED
    public static String EVENT_23_VIDEO_PLAYED_CLICKED = "video_played";//CLICKED
    public static String EVENT_24_VIDEO_VERY_BAD_REVIEW_CLICKED = "very_bad_review_video";//CLICKED
    public static String EVENT_25_VIDEO_BAD_REVIEW_CLICKED = "bad_review_video";//CLICKED
    public static String EVENT_26_VIDEO_MEDIUM_REVIEW_CLICKED = "medium_review_video";//CLICKED
    public static String EVENT_27_VIDEO_GOOD_REVIEW_CLICKED = "good_review_video";//CLICKED
    public static String EVENT_28_VIDEO_EXCELLENT_REVIEW_CLICKED = "excellent_review_video";//CLICKED
    /**
     * From here on, some names drop the CLICKED remark, but they are declared and used in the same
     * way as those above.
     */
    public static String EVENT_29_MCQ_LIST_CLICKED = "clicked_on_mcq_list";
    public static String EVENT_30_MCQ_QUESTION_CLICKED = "clicked_on_mcq_question";
    public static String EVENT_31_MCQ_BOOKMARK_CLICKED = "clicked_on_mcq_bookmark";
    public static String EVENT_32_MCQ_EXPLANATION_CLICKED = "clicked_on_mcq_explanation";
    public static String EVENT_33_MCQ_SHARED_SCORED_CLICKED = "clicked_on_mcq_test_shared_scored";
    public static String EVENT_34_MCQ_REVIEW_CLICKED = "clicked_on_mcq_test_review";
    public static String EVENT_35_MCQ_RETEST_CLICKED = "clicked_on_mcq_retest";
    public static String EVENT_36_MCQ_BACK_TO_CHAPTER_CLICKED = "clicked_on_mcq_back_to_chapter";
    public static String EVENT_37_VOICEOVER_DETAILS_CLICKED = "clicked_on_voiceover_detail";//CLICKED
    public static String EVENT_38_VOICEOVER_ADD_REMOVE_BOOKMARK_CLICKED = "clicked_on_voiceover_add_remove_bookmark";
    public static String EVENT_39_VOICEOVER_PLAY_CLICKED = "clicked_on_voiceover_play";//CLICKED
    public static String EVENT_40_VOICEOVER_DOWNLOAD_CLICKED = "clicked_on_voiceover_download";//CLICKED
    public static String EVENT_41_VOICEOVER_VIDEO_PLAYED_CLICKED = "clicked_on_voiceover_video_play";//CLICKED
    public static String EVENT_42_VOICEOVER_VERY_BAD_REVIEW_CLICKED = "very_bad_review_voiceover";
    public static String EVENT_43_VOICEOVER_BAD_REVIEW_CLICKED = "bad_review_voiceover";
    public static String EVENT_44_VOICEOVER_MEDIUM_REVIEW_CLICKED = "medium_review_voiceover";
    public static String EVENT_45_VOICEOVER_GOOD_REVIEW_CLICKED = "good_review_voiceover";
    public static String EVENT_46_VOICEOVER_EXCELLENT_REVIEW_CLICKED = "excellent_review_voiceover";//CLICKED
    public static String EVENT_47_SHORT_QUESTION_BOOKMARK_CLICKED = "short_question_bookmark";
    public static String EVENT_48_SHORT_QUESTION_ANSWER_OPEN_CLICKED = "short_question_answer_open";
    public static String EVENT_49_SHORT_QUESTION_PURCHASE_BOTTOM_CLICKED = "purchase_bottom";//CLICKED
    public static String EVENT_50_LONG_QUESTION_BOOKMARK_CLICKED = "long_question_bookmark";
    public static String EVENT_51_LONG_QUESTION_PURCHASE_BOTTOM_CLICKED = "long_question_purchase_click";//CLICKED
    public static String EVENT_52_LONG_QUESTION_AUDIO_PLAYED_CLICKED = "long_question_audio_played";//CLICKED
    public static String EVENT_53_PDF_CLICKED = "pdf_clicked";//CLICKED
    public static String EVENT_54_AUDIO_BOOK_PLAYED_CLICKED = "audio_book_played";//CLICKED
    public static String EVENT_55_BOOKMARK_FILTER_CLICKED = "bookmark_filter_clicked";//CLICKED
    public static String EVENT_56_VIDEO_DOWNLOAD_CLICKED = "video_download";//CLICKED
    public static String EVENT_57_PAIR_BOOKMARK_CLICKED = "pair_bookmark";//CLICKED
    public static String EVENT_58_PAIR_ANSWER_CLICKED_CLICKED = "pair_answer_clicked";//CLICKED
    public static String EVENT_59_PAIR_PURCHASE_BOTTOM_CLICKED = "pair_purchase";//CLICKED
    public static String EVENT_60_BOOKMARK_SHORT_QUESTION_ANSWER_CLICKED = "bookmark_Short_question_answer_pressed";//CLICKED
    public static String EVENT_61_BOOKMARK_LONG_QUESTION_BOOKMARK_CLICKED = "bookmark_long_question_bookmark_pressed";//CLICKED
    public static String EVENT_62_BOOKMARK_LONG_QUESTION_ANSWER_CLICKED = "bookmark_long_question_answer_pressed";//CLICKED
    public static String EVENT_63_BOOKMARK_LONG_QUESTION_AUDIO_CLICKED = "bookmark_long_question_audio_pressed";//CLICKED
    public static String EVENT_64_BOOKMARK_MCQ_CLICKED = "bookmark_MCQ_pressed";//CLICKED
    public static String EVENT_65_BOOKMARK_MCQ_ANSWER_CLICKED = "bookmark_MCQ_answer_pressed";//CLICKED
    public static String EVENT_66_BOOKMARK_PAIR_BOOKMARK_CLICKED = "bookmark_pair_bookmark_pressed";//CLICKED
    public static String EVENT_67_BOOKMARK_PAIR_ANSWER_CLICKED = "bookmark_pair_answer_pressed";//CLICKED
    public static String EVENT_68_SUB_OFFER_CLICKED = "sub_offer_pressed";//CLICKED
    public static String EVENT_69_CHECKOUT_PRESSED_CLICKED = "checkout_continue_btn_pressed";//CLICKED
    public static String EVENT_70_CHECKOUT_RAZORPAY_CLICKED = "checkout_razorpay_selected";//CLICKED
    public static String EVENT_71_CHECKOUT_WALLET_CLICKED = "checkout_wallet_selected";//CLICKED

    /**
     * Event values are plain strings, so two constants with identical text cannot be told apart
     * wherever only the string is recorded.
     */
    public static String EVENT_72_MY_PROFILE_CLICKED = "my_profile_clicked";//CLICKED
    public static String EVENT_73_HOW_TO_USE_CLICKED = "how_to_use_clicked";//CLICKED
    public static String EVENT_74_DOWNLOAD_FRAG_CLICKED = "download_frag_clicked";//CLICKED
    public static String EVENT_75_ABOUT_FRAG_CLICKED = "about_frag_clicked";//CLICKED
    public static String EVENT_76_RATE_US_FRAG_CLICKED = "rate_us_clicked";//CLICKED
    public static String EVENT_77_CHANGE_STD_FRAG_CLICKED = "change_std_clicked";//CLICKED
    public static String EVENT_78_FAQ_FRAG_CLICKED = "faq_clicked";//CLICKED
    public static String EVENT_79_REFER_FRAG_CLICKED = "refer_clicked";//CLICKED
    public static String EVENT_80_CONTACT_FRAG_CLICKED = "contact_clicked";//CLICKED
    public static String EVENT_81_RECRUITMENT_FRAG_CLICKED = "recruitment_frag_clicked";//CLICKED
    public static String EVENT_82_RECRUITMENT_LINK_CLICKED = "recruitment_link_clicked";//CLICKED
    public static String EVENT_83_FEEDBACK_SUBMIT_CLICKED = "feedback_submit_clicked";//CLICKED
    public static String EVENT_84_FEEDBACK_CALL_CLICKED = "feedback_call_clicked";//CLICKED
    public static String EVENT_85_REFERRAL_CODE_SHARED_CLICKED = "referral_code_share_clicked";//CLICKED
    public static String EVENT_86_CHANGE_STD_CLICKED = "change_std_clicked";//CLICKED
    public static String EVENT_87_DOWNLOAD_DELETE_CLICKED = "download_delete_clicked";//CLICKED
    public static String EVENT_88_DOWNLOAD_PLAY_CLICKED = "download_play_clicked";//CLICKED
    public static String EVENT_89_STUDENT_TNC_CLICKED = "students_tnc_clicked";//CLICKED
    public static String EVENT_90_STUDENT_PRIVACY_CLICKED = "students_tnc_clicked";//CLICKED
    public static String EVENT_91_DELETE_FRAG_CLICKED = "delete_frag_clicked";//CLICKED
    public static String EVENT_91_EDIT_PROFILE_FRAG_CLICKED = "edit_profile_frag_clicked";//CLICKED
    public static String EVENT_92_STUDENT_LOG_OUT_CLICKED = "student_log_out_clicked";//CLICKED
    public static String EVENT_94_STUDENT_NOTIFICATION_SWITCH_FRAG_CLICKED = "student_notification_switch_frag_clicked";//CLICKED
    public static String EVENT_94_STUDENT_WALLET_CLICKED = "student_wallet_frag_clicked";//CLICKED
    public static String EVENT_95_STUDENT_DELETE_ACCOUNT_CLICKED = "student_delete_account_clicked";//CLICKED
    public static String EVENT_96_STUDENT_PROFILE_UPDATED_CLICKED = "student_profile_update_clicked";//CLICKED
    public static String EVENT_97_STUDENT_SCORE_DETAIL_CLICKED = "student_score_detail_clicked";//CLICKED

    public static String EVENT_93_STUDENT_ALL_SCORES_FRAG_CLICKED = "student_all_scores_frag_clicked";//CLICKED
    public static String EVENT_93_STUDENT_PURCHASE_HISTORY_FRAG_CLICKED = "student_purchase_history_frag_clicked";//CLICKED
    public static String EVENT_98_STUDENT_NOTI_ALL_NOTIFICATION_CLICKED = "student_noti_all_notification_clicked";//CLICKED
    public static String EVENT_99_STUDENT_NOTI_VIDEO_NOTIFICATION_CLICKED = "student_noti_VIDEO_notification_clicked";//CLICKED
    public static String EVENT_100_STUDENT_NOTI_VOICE_NOTIFICATION_CLICKED = "student_noti_voiceover_notification_clicked";//CLICKED
    public static String EVENT_101_STUDENT_NOTI_SHORT_NOTIFICATION_CLICKED = "student_noti_shorts_notification_clicked";//CLICKED
    public static String EVENT_102_STUDENT_NOTI_LONG_NOTIFICATION_CLICKED = "student_noti_long_notification_clicked";//CLICKED
    public static String EVENT_102_STUDENT_NOTI_MCQ_NOTIFICATION_CLICKED = "student_noti_MCQ_notification_clicked";//CLICKED
    public static String EVENT_102_STUDENT_NOTI_TEST_NOTIFICATION_CLICKED = "student_noti_test_notification_clicked";//CLICKED
    public static String EVENT_103_STUDENT_NOTI_PAIR_NOTIFICATION_CLICKED = "student_noti_pair_notification_clicked";//CLICKED
    public static String EVENT_104_STUDENT_WITHDRAW_REQUEST_CLICKED = "student_withdraw_request_clicked";//CLICKED
    public static String EVENT_105_STUDENT_DEPOSIT_REQUEST_CLICKED = "student_deposit_request_clicked";//CLICKED
    public static String EVENT_106_STUDENT_QUIZ_RETEST_CLICKED = "student_quiz_retest_clicked";//CLICKED
    public static String EVENT_107_STUDENT_QUIZ_BACK_PRESSED_TO_CHAPTER_CLICKED = "student_quiz_back_to_chapter_clicked";//CLICKED

    /**
     * These names describe the screen in a suffix of the string, such as _frag or _in_mobile_frag,
     * instead of using the fragment-style names above.
     */
    public static String EVENT_108_NEXT_PRESSED_IN_BASIC_INFO = "next_pressed_in_basic_info_frag";
    public static String EVENT_109_SHARE_PRESSED_IN_COMPLETE_PROFILE = "share_pressed_in_complete_profile_frag";
    public static String EVENT_110_CLICKED_ON_HOME_IN_COMPLETE_PROFILE = "home_clicked_complete_profile_frag";
    public static String EVENT_111_SEND_OTP_CLICKED = "send_otp_clicked_in_mobile_frag";
    public static String EVENT_112_FB_CLICKED_MOBILE_FRAG = "fb_clicked_in_mobile_frag";
    public static String EVENT_113_GMAIL_CLICKED_MOBILE_FRAG = "gmail_clicked_in_mobile_frag";
    public static String EVENT_114_TNC_CLICKED_MOBILE_FRAG = "tnc_clicked_in_mobile_frag";
    public static String EVENT_115_GUJARATI_MEDIUM_SELECTED_MOBILE_FRAG = "gujarati_medium_selected_in_medium_frag";
    public static String EVENT_116_ENGLISH_MEDIUM_SELECTED_MOBILE_FRAG = "english_medium_selected_in_medium_frag";
    public static String EVENT_117_SELECT_STD_IN_STD_FRAG = "select_std_in_std_frag";
    public static String EVENT_118_SELECT_NOTIFY_IN_STD_FRAG = "select_notify_in_std_frag";
    public static String EVENT_119_VERIFY_OTP_CLICKED_FRAG = "verify_otp_clicked_in_verfiyotpfrag";

    public static String EVENT_120_STUDENT_CLICKED_ON_FIRST_SCREEN = "student_clicked_on_first_screen";
    public static String EVENT_121_PARTNER_CLICKED_ON_FIRST_SCREEN = "partner_clicked_on_first_screen";
    public static String EVENT_122_RESEND_OTP_STUDENT_VERIFY_SCREEN = "resend_otp_student_verify_screen";
    public static String EVENT_123_LOGIN_PRESSED_PARTNER_LOGIN = "login_pressed_partner_login";
    public static String EVENT_124_FORGOT_PWD_PARTNER_LOGIN = "forgot_pwd_clicked_partner_login";
    public static String EVENT_125_JOIN_US_CLICKED_PARTNER_LOGIN = "join_us_clicked_partner_login";
    public static String EVENT_126_SEND_OTP_FORGOT_PWD_CLICKED_PARTNER_LOGIN = "send_otp_forgot_pwd_clicked_partner_login";
    public static String EVENT_127_VERIFY_OTP_FORGOT_PWD_CLICKED_PARTNER_LOGIN = "verify_otp_forgot_pwd_clicked_partner_login";
    public static String EVENT_128_JOIN_US_CLICKED_INSTRUCTION = "join_us_clicked_instruction";
    public static String EVENT_129_PARTNER_PRIVACY_POLICY_CLICKED = "partner_privacy_policy_clicked";
    public static String EVENT_130_PARTNER_DISCLAIMER_CLICKED = "partner_disclaimer_clicked";
    public static String EVENT_131_PARTNER_TERMS_AND_CONDITION_CLICKED = "partner_tnc_clicked";
    public static String EVENT_132_PARTNER_SIGN_UP_CLICKED = "partner_sign_up_clicked";
    public static String EVENT_133_PARTNER_PROFILE_CLICKED = "partner_profile_clicked";
    public static String EVENT_134_PARTNER_NOTIFICATION_CLICKED = "partner_notification_clicked";
    public static String EVENT_135_PARTNER_TOTAL_USERS_CLICKED = "partner_total_users_clicked";
    public static String EVENT_136_PARTNER_RECRUITMENT_CLICKED = "partner_recruitment_clicked";
    public static String EVENT_137_PARTNER_SETTING_CLICKED = "partner_setting_clicked";
    public static String EVENT_138_PARTNER_EVENTS_CLICKED = "partner_events_clicked";
    public static String EVENT_139_PARTNER_UPCOMING_COURSE_CLICKED = "partner_upcoming_course_clicked";
    public static String EVENT_140_PARTNER_WALLET_CLICKED = "partner_wallet_clicked";
    public static String EVENT_141_PARTNER_SHARE_CLICKED = "partner_share_clicked";
    public static String EVENT_142_PARTNER_VIEW_USERS_CLICKED = "partner_view_users_clicked";
    public static String EVENT_143_PARTNER_LOG_GOUT_CLICKED = "partner_log_out_clicked";
    public static String EVENT_144_PARTNER_TOTAL_USERS_FILTER_CLICKED = "partner_total_users_filter_clicked";
    public static String EVENT_145_PARTNER_SHARE_REFERRAL_CODE_CLICKED = "partner_share_referral_code_clicked";
    public static String EVENT_146_PARTNER_CHANGE_PASSWORD_CLICKED = "partner_change_password_clicked";

    public static String EVENT_147_SUPPORT_CHAT_CLICKED = "support_chat_clicked";
    public static String EVENT_148_SETTINGS_CLICKED = "settings_clicked";
    public static String EVENT_149_HISTORY_CLICKED = "history_clicked";
    /**
     * EVENT_150, EVENT_151 and EVENT_152 carry the same text, so wherever only the string is
     * recorded the three cannot be told apart.
     */
    public static String EVENT_150_GRAMMAR_CLICKED = "grammar_clicked";
    public static String EVENT_151_GRAMMAR_BOOKMARK_CLICKED = "grammar_clicked";
    public static String EVENT_152_BOOKMARK_GRAMMAR_ANSWER_CLICKED = "grammar_clicked";
    public static String EVENT_153_STUDENT_NOTI_GRAMMAR_NOTIFICATION_CLICKED = "grammar_notify_clicked";
    public static String EVENT_154_YOUTUBE_SUB_CLICKED = "youtube_subscription_clicked";
    public static String EVENT_155_YOUTUBE_SUBSCRIPTION_CLICKED = "youtube_subscription_clicked";
    /**
     * These two values contain spaces, unlike the snake_case names above.
     */
    public static String EVENT_156_PURCHASE_DETAIL_CLICKED = "clicked on my purchase details";
    public static String EVENT_157_CANCELATION_REFUND_POLICY_CLICKED = "clicked on cancelation refund policy";

    /**
     * Mutable statics holding 3 and 4; this class never reads them.
     */
    public static int REQUEST_PICK = 3, CAMERA_REQESTCODE = 4;

    public static void hideKeyboard(FragmentActivity activity) {
        // Hiding the keyboard needs a window token, which comes from the focused view; when
        // nothing has focus no call is made and the keyboard is left as it is.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        if (view != null)
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
    }

    public static boolean isValidWebsite(String website) {
        return !website.isEmpty()
                && (website.startsWith("http://") || website.startsWith("https://"))
                && !website.contains(" ")
                && website.contains(".");
    }

    /**
     * Loads the whole image behind uri as a Bitmap, writes it as JPEG into a new file under
     * filesDir/default and returns that file; the millisecond timestamp in the name keeps separate
     * calls from sharing a file.
     */
    public static File getFileFromUri(Context context, Uri uri) {
        Bitmap bitmap;
        File file = null;
        try {
            bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
            String path = context.getFilesDir().getAbsolutePath() + File.separator + "default";
            String tmpImg = "tmp" + System.currentTimeMillis() + "kdahtest.jpg";
            file = new File(path, tmpImg);
            // Creates the default directory on first use, since FileOutputStream cannot create
            // missing parent directories.
            if (!file.getParentFile().exists())
                file.getParentFile().mkdirs();
            if (!file.exists())
                file.createNewFile();
            OutputStream os = null;

            os = new FileOutputStream(file);


            bitmap.compress(Bitmap.CompressFormat.JPEG, 30, os);  // saving the Bitmap to a file compressed as a JPEG with quality 30
            os.flush();
            os.close();
        } catch (Exception e) {
            // On failure the message is logged and file is still returned: null if the failure
            // came before the File was built, otherwise a File that may be missing or incomplete,
            // so callers have to check it.
            Log.d("DATA", e.getMessage());
        }
        return file;
    }

    /* time  */
    public static String getTimeFormat12(String strTime) {
        String str = "";
        try {
            // Turns 24-hour "HH:mm:ss" text into 12-hour "hh:mm a"; the parsed date part is the
            // epoch day, which never reaches the output, and a parse failure gives the empty
            // string.
            Date date = new SimpleDateFormat("HH:mm:ss").parse(strTime);
            str = new SimpleDateFormat("hh:mm a").format(date); // 8:52 PM
        } catch (Exception e) {

        }
        return str;
    }

    /* get timme 24 hour */
    public static String getTimeFormat24(String strTime) {
        String str = "";
        try {
            // The reverse of getTimeFormat12; parsing "hh:mm a" expects the AM/PM marker of the
            // current default locale, so text made under another locale can fail and return the
            // empty string.
            final Date dateObj = new SimpleDateFormat("hh:mm a").parse(strTime);
            str = new SimpleDateFormat("HH:mm:ss").format(dateObj); // 08:52:00

        } catch (Exception e) {

        }
        return str;
    }

    /* date format dd/mm/yyyy */
    public static String DateFormateSlash(String date1) {
        // Turns yyyy-MM-dd text into dd/MM/yyyy, with the same lenient, trailing-text-ignoring
        // parse as getDate.
        SimpleDateFormat inSDF = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat outSDF = new SimpleDateFormat("dd/MM/yyyy");
        String outputDateStr = null;
        try {
            //"yyyy-MM-dd"
            Date date = inSDF.parse(date1);
            outputDateStr = outSDF.format(date);


        } catch (ParseException e) {
            e.printStackTrace();
            // Returns the empty string on a ParseException, unlike dateYYYYToDD and dateFormate,
            // which return null.
            outputDateStr = "";
        }
        return outputDateStr;
    }

    /* for time */
    public static String getCurrentTime() {
        // Current clock time in 24-hour form, the same pattern getTimeFormat12 parses.
        return new SimpleDateFormat("HH:mm:ss").format(new Date());
    }

    /* share image */
    public static Uri getLocalBitmapUri(Bitmap bmp, Context context) {
        // Writes bmp to a uniquely named PNG in filesDir and returns a content Uri from
        // FileProvider so other apps can read it; an IOException returns null.
        Uri bmpUri = null;
        try {
            File file = new File(context.getFilesDir(),

                    "share_image_" + System.currentTimeMillis() + ".png");
            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless, so compress ignores the quality argument of 90.
            bmp.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.close();
            // The authority has to match the provider declared in the manifest, and filesDir has
            // to be covered by that provider's path configuration; otherwise getUriForFile throws
            // an IllegalArgumentException, which the IOException catch below does not handle.
            bmpUri = FileProvider.getUriForFile(context, "com.ellalix.learner.provider", file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bmpUri;
    }

    /* date time formae */
    public static String dateTimeFormate(String strDate) {
        // Turns "yyyy-MM-dd HH:mm:ss" into "dd-MM-yyyy h:mm a", with an hour that has no leading
        // zero.
        SimpleDateFormat inSDF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat outSDF = new SimpleDateFormat("dd-MM-yyyy h:mm a");
        String outputDateStr = null;
        try {

            Date date = inSDF.parse(strDate);
            outputDateStr = outSDF.format(date);


        } catch (ParseException e) {
            e.printStackTrace();
            outputDateStr = "";
        }

        // Forces the AM/PM marker to upper case when the locale supplies it in lower case; after a
        // parse failure the replacements run on the empty string and change nothing.
        outputDateStr = outputDateStr.replace("am", "AM");
        outputDateStr = outputDateStr.replace("pm", "PM");
        return outputDateStr;
    }

    /* get currennt time and date */
    public static String getCurrentDateTime() {
        // The same pattern dateValidationForQuiz uses to parse this value back.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /* Date validation for quiz and test */
    public static boolean dateValidationForQuiz(String sDate, String eDate, String sTime) {
        // True only when now is strictly after sDate plus sTime and strictly before eDate at
        // 23:59:59; with sTime "10:00:00" and both dates the same day, the window runs from
        // 10:00:01 to 23:59:58 of that day.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date sDate1 = sdf.parse(sDate + " " + sTime);
            Date eDate1 = sdf.parse(eDate + " 23:59:59");
            // The current time goes through text and back, so it is cut to whole seconds like the
            // two bounds.
            Date cDate1 = sdf.parse(getCurrentDateTime());

            return cDate1.after(sDate1) && cDate1.before(eDate1);
        } catch (Exception e) {
            e.printStackTrace();
            // Any parse failure, for instance an sTime without seconds such as "10:00", counts as
            // outside the window.
            return false;
        }
    }

    /* date yyyy-mm-dd to dd-mm-yyyy */
    public static String dateYYYYToDD(String inputDate) {
        // Turns yyyy-MM-dd text into dd-MM-yyyy; after a parse failure the stack trace is printed
        // and null is returned.
        SimpleDateFormat inSDF = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat outSDF = new SimpleDateFormat("dd-MM-yyyy");
        String outputDateStr = null;
        try {

            Date date = inSDF.parse(inputDate);
            outputDateStr = outSDF.format(date);


        } catch (ParseException e) {
            e.printStackTrace();
        }
        return outputDateStr;
    }

    public static String getddmmyyyyDate(String strDate) {

        // A dash is the fallback, so a failed parse shows "-" where the formatted value would be.
        String str = "-";
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(strDate);
            str = new SimpleDateFormat("dd-MM-yyyy hh:mm a").format(date);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;

    }

    /* get file name by uri  */
    public static String getFileName(Uri uri, Activity activity)
            throws IllegalArgumentException {
        // Reads the DISPLAY_NAME column of the first row the content provider returns for uri.
        Cursor cursor = activity.getContentResolver()
                .query(uri, null, null, null, null);

        if (cursor == null) {
            throw new IllegalArgumentException("Can't obtain file name, cursor is null");
        }

        // The cursor is closed before throwing so that an empty result does not leave it open.
        if (cursor.getCount() <= 0) {
            cursor.close();
            throw new IllegalArgumentException("Can't obtain file name, cursor is empty");
        }

        String fileName;
        try {
            // A new cursor sits before its first row, so moveToFirst has to run before any column
            // is read.
            cursor.moveToFirst();

            // getColumnIndexOrThrow throws IllegalArgumentException when the provider has no
            // DISPLAY_NAME column, and the finally below closes the cursor in that case too.
            fileName = cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME));
        } finally {
            cursor.close();
        }

        return fileName;
    }

    public static File copyToTempFile(Uri uri, File tempFile, Activity context)
            throws IOException {
        // Copies the content behind uri into tempFile in 25 KiB chunks, truncating whatever the
        // file held before because append is false.
        InputStream inputStream = context.getContentResolver().openInputStream(uri);
        if (inputStream == null) {
            throw new IOException("Unable to obtain input stream from URI");
        }
        FileOutputStream outputStream = new FileOutputStream(tempFile, false);
        byte buffer[] = new byte[25 * 1024];
        int bytesRead = 0;
        try {
            // read returns -1 only at the end of the stream; writing just bytesRead bytes keeps a
            // short final chunk from copying old bytes left in the buffer.
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);

            }
        } finally {
            // The nested finally closes the input stream even when closing the output stream
            // throws.
            try {
                outputStream.close();
            } finally {
                inputStream.close();
            }
        }

        return tempFile;
    }

    public static String dateFormate(String strDate) {

        // Keeps only the date of a "yyyy-MM-dd HH:mm:ss" string, as dd-MM-yyyy, and returns null
        // on a parse failure.
        SimpleDateFormat inSDF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat outSDF = new SimpleDateFormat("dd-MM-yyyy");
        String outputDateStr = null;
        try {

            Date date = inSDF.parse(strDate);
            outputDateStr = outSDF.format(date);


        } catch (ParseException e) {
            e.printStackTrace();
        }
        return outputDateStr;
    }

    public static void setTypeList(Context context, List<ActiveSectionModel> list) {
        // Serialises the list to JSON with Gson and stores it under TYPE_LIST through
        // SecurePreferences; getTypeList reads it back.
        Gson gson = new Gson();
        String listString = gson.toJson(list);
        SecurePreferences.savePreferences(context, Constants.TYPE_LIST, listString);
    }

    public static List<ActiveSectionModel> getTypeList(Context context) {
        // The anonymous TypeToken subclass keeps the generic element type; with a raw List, Gson
        // would build maps instead of ActiveSectionModel objects, and malformed JSON throws
        // JsonSyntaxException.
        Type type = new TypeToken<List<ActiveSectionModel>>() {
        }.getType();
        return new Gson().fromJson(SecurePreferences.getStringPreference(context, TYPE_LIST), type);
    }

    public static void setFlashCardList(Context context, List<FlashCardModel> list) {
        // Same JSON round trip as setTypeList, but under its own literal key "flash_card_list",
        // which getFlashCardList reads.
        Gson gson = new Gson();
        String listString = gson.toJson(list);
        SecurePreferences.savePreferences(context, "flash_card_list", listString);
    }

    public static List<FlashCardModel> getFlashCardList(Context context) {
        Type type = new TypeToken<List<FlashCardModel>>() {
        }.getType();
        return new Gson().fromJson(SecurePreferences.getStringPreference(context, "flash_card_list"), type);
    }

    public static void setSubjectList(Context context, List<SubjectModel> list) {
        // Writes to the same TYPE_LIST key as setTypeList, so whichever call runs last decides
        // what both getTypeList and getSubjectList read; Gson maps fields by name, so data written
        // for one model leaves unmatched fields of the other at their defaults.
        Gson gson = new Gson();
        String listString = gson.toJson(list);
        SecurePreferences.savePreferences(context, Constants.TYPE_LIST, listString);
    }

    public static List<SubjectModel> getSubjectList(Context context) {
        Type type = new TypeToken<List<SubjectModel>>() {
        }.getType();
        return new Gson().fromJson(SecurePreferences.getStringPreference(context, TYPE_LIST), type);
    }

    public static String getYoutubeThumbnailUrlFromVideoUrl(String strVideoId) {

        // Puts the extracted video id into the fixed YouTube thumbnail path; when no id is found,
        // string concatenation inserts the text "null".
        return "http://img.youtube.com/vi/" + getYoutubeVideoIdFromUrl(strVideoId) + "/0.jpg";
    }

    public static String getYoutubeVideoIdFromUrl(String inUrl) {
        // Removes the "&feature=youtu.be" suffix first so that it does not become part of an id.
        inUrl = inUrl.replace("&feature=youtu.be", "");
        if (inUrl.toLowerCase().contains("youtu.be")) {
            // Short links take everything after the last slash as the id, and the lower-case check
            // means hosts in any case are recognised.
            return inUrl.substring(inUrl.lastIndexOf("/") + 1);
        }
        // The lookbehind needs watch?v=, /videos/ or embed/ immediately before the id, which then
        // runs up to the first #, & or ?; "watch?v=abc123&t=10" gives "abc123".
        String pattern = "(?<=watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*";
        Pattern compiledPattern = Pattern.compile(pattern);
        Matcher matcher = compiledPattern.matcher(inUrl);
        if (matcher.find()) {
            return matcher.group();
        } else {
            // Returns null for any other URL form, and callers have to allow for that.
            return null;
        }
    }

    /**
     * Five accent colours, parsed once when the class is initialised.
     */
    public static final int[] getSoftColors = {Color.parseColor("#fe7f0a"),
            Color.parseColor("#10a07f"), Color.parseColor("#e41e6d"),
            Color.parseColor("#8a00d9"), Color.parseColor("#f84e2d")};


    /**
     * Five pale background colours, also parsed once when the class is initialised.
     */
    public static final int[] getPalletColor = {Color.parseColor("#FFF6F5"),
            Color.parseColor("#FEF4E0"), Color.parseColor("#E0F9EE"),
            Color.parseColor("#EDFCFF"), Color.parseColor("#F1F3FF")};

    /**
     * Six entries, one more than each of the two arrays above, so index ranges worked out for
     * those arrays do not carry over.
     */
    public static final int[] getSoftColors2 = {Color.parseColor("#EEE9F5"),
            Color.parseColor("#E9F8FB"), Color.parseColor("#FEEBE5"),
            Color.parseColor("#E9F6FF"), Color.parseColor("#E6EFFF"), Color.parseColor("#FBF7EB")};

}
