/*
 * Holds two fixed sets of quote text: private constants written as Unicode escapes, and
 * Latin-script literals typed directly into an array. It also has three public static slots for
 * screen size and a list of app entries. A static initializer fills both public quote arrays once,
 * when the class is first initialized, so any reader sees them already filled. The escaped
 * constants are private, so callers reach them only through the array that collects them. Nothing
 * in the class reads or writes the screen or app fields, so they keep Java's defaults of 0 and
 * null unless they are assigned from outside.
 */
package com.galtato.ghostcameraradarjoke.ghostinphoto.recommaned;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Final with no declared constructor, so it cannot be subclassed, but the compiler still adds a
 * public no-argument constructor. Every member is static, so an instance would carry no state of
 * its own.
 */
public final class ShivQuotes {

    // Hindi quotes
    private final static String hindi1 = " \u0936\u093f\u0935 \u0915\u0940 \u0936\u0915\u094d\u0924\u093f, \u0936\u093f\u0935 \u0915\u0940 \u092d\u0915\u094d\u0924\u093f, \u0916\u093c\u0941\u0936\u0940 \u0915\u0940 \u092c\u0939\u093e\u0930 \u092e\u093f\u0932\u0947, " +
            "\u0936\u093f\u0935\u0930\u093e\u0924\u094d\u0930\u093f \u0915\u0947 \u092a\u093e\u0935\u0928 \u0905\u0935\u0938\u0930 \u092a\u0930 \u0906\u092a\u0915\u094b \u091c\u093c\u093f\u0928\u094d\u0926\u0917\u0940 \u0915\u0940 \u090f\u0915 \u0928\u0908 \u0905\u091a\u094d\u091b\u0940 \u0936\u0941\u0930\u0941\u0935\u093e\u0924 \u092e\u093f\u0932\u0947!";
    /**
     * Built from three literals joined with +. Since every operand is a literal, the compiler
     * folds them into one constant, so splitting a quote across source lines costs nothing at run
     * time. The only separators are the spaces written inside the literals.
     */
    private final static String hindi2 = " \u0938\u092c\u0938\u0947 \u092c\u0921\u093c\u093e \u0924\u0947\u0930\u093e \u0926\u0930\u092c\u093e\u0930 \u0939\u0948, \u0924\u0942 \u0939\u0940 \u0938\u092c \u0915\u093e \u092a\u093e\u0932\u0928\u0939\u093e\u0930 \u0939\u0948 " +
            "\u0938\u091c\u093e \u0926\u0947 \u092f\u093e \u092e\u093e\u092b\u0940 \u092e\u0939\u093e\u0926\u0947\u0935, \u0924\u0942 \u0939\u0940 \u0939\u092e\u093e\u0930\u0940 \u0938\u0930\u0915\u093e\u0930 \u0939\u0948.... " +
            "\u0939\u0930 \u0939\u0930 \u092e\u0939\u093e\u0926\u0947\u0935";
    /**
     * Each line break here falls mid-phrase, and the trailing space inside each piece supplies the
     * word break. Dropping one of those spaces would fuse two words in the stored value.
     */
    private final static String hindi3 = "\u0936\u093f\u0935 \u0915\u0940 \u091c\u094d\u092f\u094b\u0924\u093f \u0938\u0947 \u0928\u0942\u0930 \u092e\u093f\u0932\u0924\u093e \u0939\u0948, " +
            "\u0938\u092c\u0915\u0947 \u0926\u093f\u0932\u094b\u0902 \u0915\u094b \u0938\u0941\u0930\u0942\u0930 \u092e\u093f\u0932\u0924\u093e \u0939\u0948; " +
            "\u091c\u094b \u092d\u0940 \u091c\u093e\u0924\u093e \u0939\u0948 \u092d\u094b\u0932\u0947 \u0915\u0947 \u0926\u094d\u0935\u093e\u0930, \u0915\u0941\u091b " +
            "\u0928 \u0915\u0941\u091b \u091c\u093c\u0930\u0942\u0930 \u092e\u093f\u0932\u0924\u093e \u0939\u0948!";
    /**
     * The \" inside the first piece puts a literal double-quote character into the value. Words
     * are joined by underscores rather than spaces, so code that splits on spaces sees a few very
     * long tokens.
     */
    private final static String hindi4 = "\u0920\u0902\u0921_\u090a\u0928\u0915\u094b_\u0932\u0917\u0948\u0917\u0940_\u091c\u093f\u0928\u0915\u0947_\u0915\u0930\u092e\u094b_\u092e\u0947\u0902_\u0926\u093e\u0917_\u0939\u0948\"... " +
            "\u0939\u092e_\u0924\u094b_\u092d\u094b\u0932\u0947\u0928\u093e\u0925_\u0915\u0947_\u092d\u0915\u094d\u0924\u094d\u0924_\u0939\u0948_\u092d\u0948\u092f\u093e_\u0939\u092e\u093e\u0930\u0947_\u0924\u094b_\u092e\u0942\u0902\u0939_\u092e\u0947\u0902_\u092d\u0940_\u0906\u0917_\u0939\u0948...!! " +
            "\u0939\u0930_\u0939\u0930_\u092e\u0939\u093e\u0926\u0947\u0935 ..!!";

    /**
     * Ends with a trailing space that is part of the value. The same is true of hindi7. Any exact
     * comparison or measured layout includes it unless the caller trims.
     */
    private final static String hindi5 = "\u0936\u093f\u0935 \u0915\u0940 \u092c\u0928\u0940 \u0930\u0939\u0947 \u0906\u092a \u092a\u0930 \u091b\u093e\u092f\u093e, " +
            "\u092a\u0932\u091f \u0926\u0947 \u091c\u094b \u0906\u092a\u0915\u0940 \u0915\u093f\u0938\u094d\u092e\u0924 \u0915\u0940 \u0915\u093e\u092f\u093e; " +
            "\u092e\u093f\u0932\u0947 \u0906\u092a\u0915\u094b \u0935\u094b \u0938\u092c \u0905\u092a\u0928\u0940 \u091c\u093c\u093f\u0928\u094d\u0926\u0917\u0940 \u092e\u0947\u0902, " +
            "\u091c\u094b \u0915\u092d\u0940 \u0915\u093f\u0938\u0940 \u0928\u0947 \u092d\u0940 \u0928 \u092a\u093e\u092f\u093e! ";

    /**
     * Plain ASCII letters sit between escape sequences. Both become ordinary chars of one Java
     * String, because escapes are resolved before the source is even parsed. The asterisks and
     * exclamation marks are literal text, not markup.
     */
    private final static String hindi6 = "\u0926\u0941\u0936\u094d\u092e\u0928_\u092c\u0928\u0915\u0930_\u092e\u0941\u091d\u0938\u0947_\u091c\u0940\u0924\u0928\u0947_\u091a\u0932\u093e_\u0925\u093e_\u0928\u093e\u0926\u093e\u0928..!!* " +
            "\u092e\u0947\u0930\u0947_MAHAKAL_\u0938\u0947_\u092e\u094b\u0939\u092c\u094d\u092c\u0924_\u0915\u0930_\u0932\u0947\u0924\u093e_\u0924\u094b_\u092e\u0948_\u0916\u0941\u0926_\u0939\u093e\u0930_\u091c\u093e\u0924\u093e..!!* " +
            "\u091c\u092f_\u092e\u0939\u093e\u0915\u093e\u0932..";

    /**
     * Five pieces joined at compile time. The value ends with a space after the final full stop,
     * so its length is one more than the visible text.
     */
    private final static String hindi7 = "\u091c\u093f\u0928\u0915\u0947 \u0930\u094b\u092e-\u0930\u094b\u092e \u092e\u0947\u0902 \u0936\u093f\u0935 \u0939\u0948\u0902 \u0935\u0939\u0940 " +
            "\u0935\u093f\u0937 \u092a\u093f\u092f\u093e \u0915\u0930\u0924\u0947 \u0939\u0948\u0902 , \u091c\u092e\u093e\u0928\u093e \u0909\u0928\u094d\u0939\u0947\u0902 " +
            "\u0915\u094d\u092f\u093e \u091c\u0932\u093e\u090f\u0917\u093e , \u091c\u094b \u0936\u094d\u0930\u0943\u0902\u0917\u093e\u0930 \u0939\u0940 \u0905\u0902\u0917\u093e\u0930 " +
            "\u0938\u0947 \u0915\u093f\u092f\u093e \u0915\u0930\u0924\u0947 \u0939\u0948\u0902\u2026. \u091c\u092f " +
            "\u092d\u094b\u0932\u0947\u0928\u093e\u0925. ";

    /**
     * Three pieces with no leading or trailing space, so the stored value starts and ends on a
     * visible character.
     */
    private final static String hindi8 = "\u0916\u0941\u0932 \u091a\u0942\u0915\u093e \u0939\u0948 \u0928\u0947\u0924\u094d\u0930 \u0924\u0940\u0938\u0930\u093e \u0936\u093f\u0935 \u0936\u092e\u094d\u092d\u0942 " +
            "\u0924\u094d\u0930\u093f\u0915\u093e\u0932 \u0915\u093e,,, \u0907\u0938 \u0915\u0932\u092f\u0941\u0917 \u092e\u0947\u0902 \u0935\u094b \u0939\u0940 \u092c\u091a\u0947\u0917\u093e " +
            "\u091c\u094b \u092d\u0915\u094d\u0924 \u0939\u094b\u0917\u093e \u092e\u0939\u093e\u0915\u093e\u0932 \u0915\u093e !";
    /**
     * The '#' and '*' characters are literal content mixed into underscore-joined words. The last
     * piece ends with an escaped character followed by '*', so trimming only whitespace leaves
     * both.
     */
    private final static String hindi9 = "\u0924\u0948\u0930\u0928\u093e_\u0939\u0948_\u0924\u094b_\u0938\u092e\u0902\u0926\u0930_\u092e\u0947\u0902_\u0924\u0948\u0930\u094b, " +
            "#\u0928\u0926\u0940_\u0928\u093e\u0932\u094b\u0902_\u092e\u0947\u0902_\u0915\u094d\u092f\u093e_\u0930\u0916\u093e_\u0939\u0948,* " +
            "\u092a\u094d\u092f\u093e\u0930_\u0915\u0930\u0928\u093e_\u0939\u0948_\u0924\u094b_MahAkal_\u0938\u0947_\u0915\u0930\u094b* " +
            "\u0907\u0928_\u092c\u0947\u0935\u092b\u093e_\u0913_\u092e\u0947\u0902_\u0915\u094d\u092f\u093e_\u0930\u0916\u093e_\u0939\u0948 !!* " +
            "\u091c\u092f_\u0936\u094d\u0930\u0940_\u092e\u0939\u093e\u0915\u093e\u0932\u200b*";
    /**
     * Starts with a space that stays in the value. The same holds for hindi1, hindi2, hindi11,
     * hindi13, hindi15 and hindi16, so code that centers or compares these strings sees that extra
     * leading character.
     */
    private final static String hindi10 = " \u0915\u0943\u092a\u093e \u091c\u093f\u0928\u0915\u0940 \u092e\u0947\u0930\u0947 " +
            "\u090a\u092a\u0930 \u0924\u0947\u0935\u0930 \u092d\u0940 \u0909\u0928\u094d\u0939\u0940\u0902 \u0915\u093e \u0935\u0930\u0926\u093e\u0928 \u0939\u0948 " +
            "\u0936\u093e\u0928 \u0938\u0947 \u091c\u0940\u0928\u093e \u0938\u093f\u0916\u093e\u092f\u093e \u091c\u093f\u0938\u0928\u0947 \u201c\u092e\u0939\u093e\u0901\u0915\u093e\u0932\u201d " +
            "\u0909\u0928\u0915\u093e \u0928\u093e\u092e \u0939\u0948!";
    private final static String hindi11 = " \u0939\u0940\u0930\u0947_\u092e\u094b\u0924\u0940_\u0914\u0930 " +
            "\u091c\u0947\u0935\u0930\u093e\u0924_\u0924\u094b_\u0938\u0947\u0920_\u0932\u094b\u0917 \u092a\u0939\u0928\u0924\u0947 " +
            "\u0939\u0948..!!#\u0939\u092e_\u0924\u094b" +
            " \ud83d\udc80* *#\u092d\u094b\u0932\u0947_\u0915\u0947_\u092d\u0915\u094d\u0924_\u0939\u0948 " +
            "\u0907\u0938\u0940\u0932\u093f\u090f \"\u0930\u0941\u0926\u094d\u0935\u093e\u0915\u094d\u0937\"" +
            "  \u092a\u0939\u0928\u0924\u0947_\u0939\u0948..!!*";
    /**
     * ASCII digits and Latin words appear between escapes in the same literal. Searching the value
     * for the plain ASCII word, for example with contains, matches directly.
     */
    private final static String hindi12 = "\u092e\u0939\u093e\u0915\u093e\u0932 \u0924\u0947\u0930\u0940 " +
            "\u0915\u0943\u092a\u093e \u0930\u0939\u0940 \u0924\u094b \u090f\u0915 \u0926\u093f\u0928 \u0905\u092a\u0928\u093e \u092d\u0940 " +
            "\u092e\u0941\u0915\u093e\u092e \u0939\u094b\u0917\u093e !! 70 \u0932\u093e\u0916 \u0915\u0940" +
            " Audi \u0915\u093e\u0930 \u0939\u094b\u0917\u0940 \u0914\u0930 FRONT \u0936\u0940\u0936\u0947 \u092a\u0947 \u092e\u0939\u093e\u0915\u093e\u0932 " +
            "\u0924\u0947\u0930\u093e \u0928\u093e\u092e \u0939\u094b\u0917\u093e.";
    /**
     * Five pieces. The last one opens with a space and wraps its hash-tagged part in '*'
     * characters, which stay in the value as literal text.
     */
    private final static String hindi13 = " \u0910 \u091c\u0928\u094d\u0928\u0924 \u0905\u092a\u0928\u0940 \u0914\u0915\u093e\u0924 \u092e\u0947\u0902 " +
            "\u0930\u0939\u0928\u093e \u0939\u092e \u0924\u0947\u0930\u0940 \u091c\u0928\u094d\u0928\u0924 \u0915\u0947 \u092e\u094b\u0939\u0924\u093e\u091c \u0928\u0939\u0940....* " +
            "\u0939\u092e \u0917\u0941\u0930\u0942 \u092d\u094b\u0932\u0947\u0928\u093e\u0925 \u0915\u0947 \u091a\u0930\u0923\u094b\u0902 \u0915\u0947 \u0935\u093e\u0938\u0940 \u0939\u0948 " +
            "\u0935\u0939\u093e\u0901 \u0924\u0947\u0930\u0940 \u092d\u0940 \u0915\u094b\u0908 \u0914\u0915\u093e\u0924 \u0928\u0939\u0940...* " +
            " *\u200b#___\u091c\u092f_\u092e\u0939\u093e\u0915\u093e\u0932___\u200b*";
    /**
     * Three pieces. The value ends with two identical escaped characters and no space or
     * punctuation after them.
     */
    private final static String hindi14 = "\u092e\u0948\u0928\u0947\u0902 \u0924\u0947\u0930\u093e \u0928\u093e\u092e \u0932\u0947\u0915\u0947 \u0939\u0940 \u0938\u093e\u0930\u0947 \u0915\u093e\u092e " +
            "\u0915\u093f\u092f\u0947 \u0939\u0948 \u092e\u0939\u093e\u0926\u0947\u0935 \u0914\u0930 \u0932\u094b\u0917 \u0938\u092e\u091c\u0924\u0947\u0902 \u0939\u0948 " +
            "\u0915\u0940 \u092c\u0928\u094d\u0926\u093e \u0915\u093f\u0938\u094d\u092e\u0924 \u0935\u093e\u0932\u093e \u0939\u0948 \ufffc\ufffc";
    private final static String hindi15 = " \u092e\u0948\u0902\u0928\u0947 \u0915\u0939\u093e : \u0905\u092a\u0930\u093e\u0927\u0940 \u0939\u0942\u0902 \u092e\u0948\u0902, " +
            "\ud83d\udc49\ud83c\udffe\u092e\u0939\u093e\u0915\u093e\u0932 \u0928\u0947 \u0915\u0939\u093e : \u201c\u0915\u094d\u0937\u092e\u093e " +
            "\u0915\u0930 \u0926\u0942\u0901\u0917\u093e\u201d \ud83d\udc64\u092e\u0948\u0902\u0928\u0947 \u0915\u0939\u093e : \u092a\u0930\u0947\u0936\u093e\u0928 " +
            "\u0939\u0942\u0901 \u092e\u0948\u0902, \ud83d\udc49\ud83c\udffe\u092e\u0939\u093e\u0915\u093e\u0932 \u0928\u0947 \u0915\u0939\u093e : " +
            "\u201c\u0938\u0902\u092d\u093e\u0932 \u0932\u0942\u0901\u0917\u093e\u201d \ud83d\udc64\u092e\u0948\u0928\u0947 \u0915\u0939\u093e : " +
            "\u0905\u0915\u0947\u0932\u093e \u0939\u0942\u0901 " +
            "\u092e\u0948\u0902 \ud83d\udc49\ud83c\udffe\u092e\u0939\u093e\u0915\u093e\u0932 \u0928\u0947 \u0915\u0939\u093e : \u2018\u0938\u093e\u0925 " +
            "\u0939\u0942\u0901 \u092e\u0948\u0902\u201d \ud83d\udc64\u0914\u0930 \u092e\u0948\u0902\u0928\u0947 \u0915\u0939\u093e : \u201c\u0906\u091c" +
            " \u092c\u0939\u0941\u0924 \u0909\u0926\u093e\u0938 \u0939\u0942\u0901 \u092e\u0948\u0902\u201d \ud83d\udc49\ud83c\udffe\u092e\u0939\u093e\u0915\u093e\u0932 \u0928\u0947 " +
            "\u0915\u0939\u093e : \u201c\u0928\u091c\u0930 \u0909\u0920\u093e \u0915\u0947 \u0924\u094b \u0926\u0947\u0916, \u0924\u0947\u0930\u0947 \u0906\u0938 " +
            "\u092a\u093e\u0938 \u0939\u0942\u0901 \u092e\u0948\u0902\u2026!\u201d";
    /**
     * Nine pieces. At every join exactly one side carries the space: either the left piece ends
     * with one or the right piece starts with one. That keeps single spacing across the whole
     * value. Adding a space on both sides would double it.
     */
    private final static String hindi16 = " \u092e\u0947\u0930\u0947 \u091c\u093f\u0938\u094d\u092e \u091c\u093e\u0928 \u092e\u0947\u0902 \u092d\u094b\u0932\u0947\u0928\u093e\u0925 " +
            "\u0928\u093e\u092e \u0924\u0941\u092e\u094d\u0939\u093e\u0930\u093e \u0939\u0948, \u0906\u091c " +
            "\u0905\u0917\u0930 \u092e\u0948\u0902 \u0916\u0941\u0936 \u0939\u0942\u0901 \u0924\u094b \u092f\u0939 \u090f\u0939\u0938\u093e\u0928 " +
            "\u092d\u0940 \u0924\u0941\u092e\u094d\u0939\u093e\u0930\u093e \u0939\u0948! \u0925\u093e\u092e\u093e \u0939\u0941\u0906 " +
            "\u0939\u0948 \u0939\u093e\u0925 \u092e\u0947\u0930\u093e \u0906\u092a\u0928\u0947 \u092e\u0941\u091d\u0915\u094b \u092e\u093e\u0932\u0942\u092e" +
            " \u0939\u0948, \u092e\u0947\u0930\u0947 \u0939\u0930 \u092a\u0932" +
            " \u0939\u0930 \u0932\u092e\u094d\u0939\u0947 \u092e\u0947\u0902" +
            " \u092e\u0947\u0930\u0947 \u092d\u094b\u0932\u0947\u0928\u093e\u0925, \u092a\u094d\u092f\u093e\u0930 \u0924\u0941\u092e\u094d\u0939\u093e\u0930\u093e" +
            " \u0939\u0948!!!";

    /**
     * Public, static and not final, so one value is shared across the process and any code may
     * overwrite it. This class never sets it, so it reads 0 until something assigns it.
     */
    public static int screenHeight;
    /**
     * Same sharing rules as screenHeight. It also defaults to 0 and is not set anywhere in this
     * class.
     */
    public static int screenWidth;
    /**
     * Null until assigned, because this class never creates the list. Each element is a map from
     * string keys to string values, and no keys are defined here. ArrayList and HashMap are
     * unsynchronized, so concurrent writers need their own locking.
     */
    public static ArrayList<HashMap<String, String>> promotedApps;
    /**
     * Filled in the static block with 16 entries, indices 0 to 15, in the order hindi1 through
     * hindi16. Neither the reference nor the slots are final, so callers can replace the array or
     * overwrite single entries.
     */
    public static String[] hindiQuotes;
    /**
     * Filled in the static block with 18 entries, indices 0 to 17. Because the two arrays differ
     * in length, an index valid here, such as 16 or 17, throws ArrayIndexOutOfBoundsException when
     * used on hindiQuotes. Like hindiQuotes, it can be replaced or edited by any caller.
     */
    public static String[] romanQuotes;

    static {
        // The static block runs once, during class initialization, which the JVM completes under
        // its own lock before any thread reads these static fields. Entries split with + are still
        // single constants folded at compile time. The long entries keep their leading, trailing
        // and doubled spaces exactly as typed.
        romanQuotes = new String[]{
                "Shiv ki Shakti, Shiv ki Bhakti, Khushi ki bahaar mile, Shivratri ke pawaan awsar par aapko Zindagi ke ek nayi aachi suruaat mile, Happy Shivratri",
                " Sabase Bada Tera Darabaar Hai, Too Hee Sab Ka Paalanahaar Hai Saja De " +
                        "Ya Maaphee Mahaadev, Too Hee Hamaaree Sarakaar Hai.... Har Har Mahaadev",
                "Shiv ki Jyoti se Noor milta hai, Sabke Dilo ko Suroor milta hai, Jo bhi jaata hai Bholeke dwaar, Kuch na kuch jaroor milta hai Shivratri ki Hardik Subh Kaamnaye",
                "Thand_Oonako_Lagaigee_Jinake_Karamo_Mein_Daag_Hai\"... " +
                        "Ham_To_Bholenaath_Ke_Bhaktt_Hai_Bhaiya_" +
                        "Hamaare_To_Moonh_Mein_Bhee_Aag_Hai...!! Jai Mahakaal...",
                "Shiv ki bani rahe aap par chaya, Palat de jo aapki kismat ki kaaya, Mile aapko vo sab apni Zindagi me Jo kabhi kisi ne bhi na Paaya... Bam Bam Bhole ",
                "Dushman_Banakar_Mujhase_Jeetane_Chala_Tha_Naadaan..!!* " +
                        "Mere_Mahakal_Se_Mohabbat_Kar_Leta_To_Mai_Khud_Haar_Jaata..!!* Jay_Mahaakaal..",
                "Jinke Rom-Rom me Bhagwan Shiv Shiv haiwahi Vish piya karte hai, Jamana unhe kya kehlaayega, Jo Shringaar hi Angaar se kiya karte hai Har Har Mahadev Jai Bholenath",
                "Khushabu Aa Rahee Hai Kaheen Se #Gaanje Aur #Bhaang Kee !!!  " +
                        "Shaayad #Khidakee Khulee Rah Gayee Hai  #Mere_Mahaankaal Ke #Darabaar Kee...!! Har_Har_Mahaadev",
                "Khul chuka hai netar Teesraa Shiv Shambhu Trikaal ka.. Is Kalyug me vo hi bachega jo Bhakat hoga Mahakaal ka.....",
                "Tairana_Hai_To_Samandar_Mein_Tairo," +
                        "Nadee_Naalon_Mein_Kya_Rakha_Hai," +
                        "Pyaar_Karana_Hai_To_Mahakal_Se_Karo" +
                        "In_Bevapha_O_Mein_Kya_Rakha_Hai !!",
                "Jay_Shree_Mahaakaal\u200b* ",
                " Kripaya Jinki mere uppar, Tevar bhi unhi ka Vardaan hai, Shaan " +
                        "se jeena shikhaya hai jisne Mahakaal unka naam hai Jai Shiv Shambhu",
                " Heere_Motee_Aur " +
                        "Jevaraat_To_Seth_Log " +
                        "Pahanate Hai..!!#Ham_To" +
                        " \ud83d\udc80* *#Mahakal_Ke_Bhakt_Hai " +
                        "Iseelie \"Rudvaaksh\"  " +
                        "Pahanate_Hai..!!*",
                "Mahakaal teri kripya rahi to ek din apna bhi Mukaam hoga!! 70 Laakh ki Audi car hogi " +
                        "aur Front Seeshe pe Mahakaal tera naam hoga - Bhola in Attitude",
                " Ai Jannat Apanee Aukaat Mein Rahana Ham Teree Jannat Ke Mohataaj Nahee....*" +
                        " Ham Guroo Bholenaath Ke Charanon Ke Vaasee Hai Vahaan Teree " +
                        "Bhee Koee Aukaat Nahee...*  *\u200b#___Jay_Mahadev___\u200b* ",
                "Maine tere hi naam leke saare kaam kiye hai Mahadev, Aur log samajh te hai ki banda Keesmat wala hai",
                "Mainne Kaha : Aparaadhee Hoon Main, " +
                        "\ud83d\udc49\ud83c\udffeMahadev Ne Kaha : " +
                        "\u201cKshama Kar Doonga\u201d \ud83d\udc64" +
                        "Mainne Kaha : Pareshaan Hoon Main, \ud83d\udc49\ud83c\udffe" +
                        "Mahadev" +
                        "Ne Kaha : \u201cSambhaal Loonga\u201d \ud83d\udc64" +
                        "Maine Kaha : Akela Hoon Main " +
                        "\ud83d\udc49\ud83c\udffeMahadev Ne Kaha : \u2018Saath Hoon Main\u201d \ud83d\udc64" +
                        "Aur Mainne"
                        + " Kaha : \u201cAaj Bahut Udaas Hoon Main\u201d \ud83d\udc49\ud83c\udffe" +
                        "Mahadev Ne Kaha : \u201cNajar Utha Ke To Dekh, Tere Aas Paas Hoon Main\u2026!\u201d ",
                "  Mere Jisam Jaan me Bhole Naath naam tumhaara hai, Aaj agar mein khush hu to ye Aahsaan bhi Tumhaara hai, Thama hua hai haath mera aapne, Mujhko maloom hai, Mere har pal har lamhe me mere Bhole Naath, Pyaar tumhaara hai"};

        // The array holds references to the private constants declared above. As compile-time
        // constants, their values are available even before this block runs. Writing a new string
        // into a slot of this array changes only the slot, never the constant itself.
        hindiQuotes = new String[]{
                hindi1, hindi2, hindi3, hindi4, hindi5, hindi6, hindi7, hindi8, hindi9, hindi10, hindi11, hindi12,
                hindi13, hindi14, hindi15, hindi16
        };

    }
}
