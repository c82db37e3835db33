// Stand-in for the obfuscated support library's NotificationCompat: its builder d fills a
// platform Notification.Builder.
package android.support.v4.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

public class x {

    public static class d {

        // the platform's limit for notification texts
        private static final int MAX_CHARSEQUENCE_LENGTH = 1024;

        private final Context context;
        // the large icon
        public Bitmap g;
        // the title
        public CharSequence b;
        // the text
        public CharSequence c;
        // the content intent
        public PendingIntent d;
        public Notification F = new Notification();

        public d(Context context) {
            this.context = context;
        }

        public static CharSequence a(CharSequence text) {
            if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH)
                return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
            return text;
        }

        // the small icon is the app's own icon
        public d a() {
            F.icon = context.getApplicationInfo().icon;
            return this;
        }

        public Notification b() {
            Notification notification = new Notification.Builder(context)
                    .setSmallIcon(F.icon)
                    .setLargeIcon(g)
                    .setContentTitle(b)
                    .setContentText(c)
                    .setContentIntent(d)
                    .setWhen(F.when)
                    .setSound(F.sound, F.audioStreamType)
                    .setVibrate(F.vibrate)
                    .build();
            notification.flags |= F.flags;
            return notification;
        }
    }
}
