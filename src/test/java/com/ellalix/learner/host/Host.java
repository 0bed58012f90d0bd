/*
 * Runs the app under Robolectric as a text-driven session: main() runs the single JUnit method,
 * which starts the app from its splash activity and then reads one command per line from standard
 * input, printing the resulting screen after each. Tests use the same object through start(),
 * run(line) and top(). Because Robolectric opens no activity the app starts, the host keeps its
 * own stack of activity controllers, and follow() drains the started-intent queues to push, pop,
 * resume and deliver results. settle() and waitQuiet() step the paused main looper until no HTTP
 * request or pool task is running, screen() renders the top activity's visible views, dialogs,
 * toasts and outgoing intents as text, and guard() turns any exception into an error line so the
 * session goes on.
 */
package com.ellalix.learner.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.RecognizerIntent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AbsSpinner;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import butterknife.internal.DebouncingOnClickListener;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPausedLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start command's host: runs the app under Robolectric from SplashActivity (as the launcher
 * does), follows the activities it starts and takes commands from standard input, one a line,
 * printing the screen after each. Commands: show | tap ID | tap "TEXT" | type ID TEXT |
 * row LIST_ID N [CHILD_ID] | back | result CODE [FILE|TEXT] | wait [SECONDS] | shot FILE.png |
 * push TYPE TITLE MESSAGE | online on|off | quit. Lines starting with # are skipped.
 * Not a test (its name is outside surefire's includes): the start script runs main().
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = Host.Affinity.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Host {
    /**
     * Package prefix used to load app classes by name and to pick the app's own frame out of stack
     * traces in guard().
     */
    private static final String APP = "com.ellalix.learner";
    /**
     * Lists print at most this many rows; a longer RecyclerView ends with an ellipsis line.
     */
    private static final int MAX_ROWS = 30;

    /**
     * Running the class through JUnitCore lets the Robolectric runner build the Android
     * environment before run() starts; the process exits 0 only when that run had no failure, each
     * failure's trace printed first.
     */
    public static void main(String[] args) {
        Result r = new JUnitCore().run(Host.class);
        r.getFailures().forEach(f -> System.out.println("host failed: " + f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    /** Records finishAffinity(), which Robolectric applies to the calling activity alone. */
    @Implements(Activity.class)
    public static class Affinity extends ShadowActivity {
        /**
         * Identity-based so each activity instance is tracked by reference; follow() removes an
         * entry once it has finished the activities below it.
         */
        static final Set<Activity> CALLED = Collections.newSetFromMap(new IdentityHashMap<>());

        @Implementation
        @Override
        protected void finishAffinity() {
            // Robolectric's own behaviour still finishes the caller; the record lets follow()
            // finish the rest of the stack.
            super.finishAffinity();
            CALLED.add(realActivity);
        }
    }

    /** What a document picker (ACTION_GET_CONTENT) hands back: content://host.picker/PATH names and opens the file at PATH. */
    public static class Picked extends android.content.ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            // The URI's path is the absolute file path result() built, so it names the local file
            // directly.
            File f = new File(uri.getPath());
            // The two columns are the display name and the size of the file.
            android.database.MatrixCursor c = new android.database.MatrixCursor(new String[]{"_display_name", "_size"});
            c.addRow(new Object[]{f.getName(), f.length()});
            return c;
        }

        @Override
        public android.os.ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // Picked files are only read, never written.
            return android.os.ParcelFileDescriptor.open(new File(uri.getPath()), android.os.ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            // The type is guessed from the file name's extension alone and can be null for an
            // unknown one.
            return java.net.URLConnection.guessContentTypeFromName(uri.getPath());
        }

        @Override
        public Uri insert(Uri uri, android.content.ContentValues values) {
            // Insert, delete and update do nothing, since a picker only hands out files.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** An open activity, and the request that started it when it was started for a result. */
    private static class Open {
        /**
         * Drives this activity's lifecycle; its get() is the activity itself.
         */
        ActivityController<? extends Activity> ctl;
        /**
         * The intent the activity was started with for a result, kept so that its result goes to
         * the activity below when it closes; null otherwise.
         */
        Intent request;
        /**
         * Set once an activity opened above this one, so it must be restarted before it is resumed
         * again.
         */
        boolean stopped;
    }

    /**
     * Bottom of the task first, the top activity last.
     */
    private final List<Open> stack = new ArrayList<>();
    /**
     * Descriptions of intents that left the app, printed once with the next screen and then
     * cleared.
     */
    private final List<String> leaving = new ArrayList<>();
    /**
     * Notifications and dialogs already reported, kept by identity so each is reported only once.
     */
    private final Set<Object> seen = Collections.newSetFromMap(new IdentityHashMap<>());
    /**
     * The activity waiting for another app's result and its request; follow() sets both and
     * result() consumes them.
     */
    private Activity resultCaller;
    private Intent resultRequest;
    /**
     * How many of the application's shown toasts have already been printed.
     */
    private int toastsSeen;
    private Context app;
    /**
     * The main looper runs paused, so nothing queued happens until this is stepped by hand.
     */
    private ShadowPausedLooper looper;

    /** What the commands printed since the last start() or run(). */
    private final StringBuilder out = new StringBuilder();

    /**
     * The one JUnit method, driven by main(); it lasts until standard input ends or a quit line
     * arrives.
     */
    @Test
    public void run() throws Exception {
        System.out.print(start());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            // Blank lines and # comments are neither echoed nor run.
            if (line.isEmpty() || line.startsWith("#")) continue;
            System.out.println("> " + line);
            if (line.equals("quit")) break;
            System.out.print(run(line));
            System.out.flush();
        }
        // Activities still open are closed top first, each guarded so one failing close does not
        // stop the others.
        for (int i = stack.size() - 1; i >= 0; i--) {
            final Open o = stack.get(i);
            guard(() -> o.ctl.close());
        }
    }

    /** Launches SplashActivity as the launcher does (also used by the tests); returns the screen. */
    public String start() {
        // No link, so the launch intent carries no data.
        return start(null);
    }

    /** The same, opened from a link (an invite link) as the launch intent's data. */
    public String start(Uri link) {
        // Read on every start because each Robolectric test gets a new application.
        app = RuntimeEnvironment.getApplication();
        // What the manifest's FirebaseInitProvider does at process start; Robolectric starts no providers.
        FirebaseApp.initializeApp(app);
        // A new process takes clicks: ButterKnife's static debounce flag may still be off from a click
        // whose re-enabling the previous test's looper never ran.
        guard(() -> {
            // The field is private and static, so it is opened by reflection and set on no
            // instance.
            java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        });
        // The cast holds only with the paused looper mode.
        looper = (ShadowPausedLooper) Shadow.extract(Looper.getMainLooper());
        // Robolectric's MediaPlayer plays only what it is told of: each clip gets the length of the file it names.
        ShadowMediaPlayer.setMediaInfoProvider(source -> clipLength(ReflectionHelpers.getField(source, "dataSource")));
        // Every session begins with the network on.
        online(true);
        // Registers Picked under the authority that result() uses for files handed back from a
        // picker.
        Robolectric.setupContentProvider(Picked.class, "host.picker");
        // Storage is granted up front so permission checks for it pass.
        shadowOf((android.app.Application) app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Robolectric runs no service the app starts or binds: the download service runs from the start, as the
        // system would start it, and a bind gets its binder.
        guard(() -> {
            // If the service class cannot be loaded or built, guard() prints the error and the
            // start goes on without it.
            Service s = Robolectric.buildService((Class<? extends Service>) Class.forName(APP + ".vid_download.DownloadService")).create().get();
            shadowOf((android.app.Application) app).setComponentNameAndServiceForBindService(new ComponentName(app, s.getClass()), s.onBind(null));
        });
        guard(() -> {
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClassName(app, APP + ".SplashActivity").setData(link);
            // The launch is not for a result, so no request is stored with it.
            open(launch, null);
        });
        // Settling first lets the splash activity run what it queues before the first screen is
        // printed.
        guard(this::settle);
        guard(this::screen);
        return flush();
    }

    /** Runs one command line, as typed at the start command; returns what it printed and the screen. */
    public String run(String line) {
        // Each of the three steps is guarded separately, so a failing command still prints its
        // error and the screen.
        guard(() -> command(line));
        guard(this::settle);
        guard(this::screen);
        return flush();
    }

    /** The activity on top, for tests. */
    public Activity top() {
        // Null once every activity has closed.
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).ctl.get();
    }

    /**
     * Returns what was gathered and empties the buffer, so each start() or run() returns only its
     * own output.
     */
    private String flush() {
        String s = out.toString();
        out.setLength(0);
        return s;
    }

    // ---- commands ----

    private void command(String line) throws Exception {
        // Quoted text stays one word with its quotes; an empty line never reaches here because
        // run() skips it.
        List<String> w = words(line);
        String cmd = w.get(0);
        // The raw remainder keeps the spacing inside typed text: for "type edt_search pl4t" it is
        // "edt_search pl4t", and the id is cut off below, leaving "pl4t".
        String rest = line.substring(cmd.length()).trim();
        switch (cmd) {
            case "show":
                break;
            case "tap": {
                need(w, 2);
                View v = find(w.get(1));
                if (v == null) throw new IllegalArgumentException("no visible view " + w.get(1));
                click(v);
                break;
            }
            case "type": {
                need(w, 3);
                View v = find(w.get(1));
                if (!(v instanceof EditText)) throw new IllegalArgumentException("no visible EditText " + w.get(1));
                // The field gets focus before its text is replaced, as when a user types into it.
                v.requestFocus();
                ((EditText) v).setText(unquote(rest.substring(w.get(1).length()).trim()));
                break;
            }
            case "row":
                need(w, 3);
                // The optional fourth word names a child of the row to click instead of the row.
                row(w.get(1), Integer.parseInt(w.get(2)), w.size() > 3 ? w.get(3) : null);
                break;
            case "back": {
                // A showing dialog takes back before the activity, as on a device.
                Dialog d = topDialog();
                if (d != null) d.onBackPressed();
                else if (top() != null) top().onBackPressed();
                break;
            }
            case "result":
                need(w, 2);
                // The code and the optional file or text are parsed in result().
                result(w.get(1), w.size() > 2 ? unquote(rest.substring(w.get(1).length()).trim()) : null);
                break;
            case "wait":
                waitQuiet(w.size() > 1 ? w.get(1) : null);
                break;
            case "shot":
                need(w, 2);
                shot(unquote(w.get(1)));
                break;
            case "push":
                need(w, 4);
                // Words from the fourth on are rejoined with single spaces, so runs of spaces in a
                // message collapse to one.
                push(unquote(w.get(1)), unquote(w.get(2)), unquote(String.join(" ", w.subList(3, w.size()))));
                break;
            case "online":
                need(w, 2);
                // Any word but "on" turns the network off.
                online(w.get(1).equals("on"));
                break;
            case "rotate":
                // As a turn of the device: the activity on top is destroyed and made again from its saved state.
                stack.get(stack.size() - 1).ctl.recreate();
                break;
            default:
                throw new IllegalArgumentException("unknown command " + cmd
                        + " (show tap type row back result wait shot push online rotate quit)");
        }
    }

    /**
     * Finds the list by id and clicks row n, selecting instead for spinners without a child id and
     * paging for ViewPagers. For a RecyclerView it scrolls to n and lays out so row n's holder is
     * bound; an AdapterView counts its children from the first visible position. A named child is
     * clicked through click(). Otherwise the row itself is clicked if it takes clicks, then its
     * first clickable descendant, and failing both the row anyway.
     */
    private void row(String listId, int n, String childId) {
        View list = find(listId);
        View row;
        if (list instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) list;
            rv.scrollToPosition(n);
            layout();
            // Null when n is past the adapter's end, which becomes the no-row error.
            RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(n);
            if (h == null) throw new IllegalArgumentException(listId + " has no row " + n);
            row = h.itemView;
        } else if (list instanceof AbsSpinner && childId == null) {
            ((AbsSpinner) list).setSelection(n);
            // A spinner's row is chosen by selection alone; nothing is clicked.
            return;
        } else if (list instanceof AdapterView) {
            AdapterView<?> av = (AdapterView<?>) list;
            av.setSelection(n);
            layout();
            // Children are numbered from the first visible position: with row 5 at the top, n = 7
            // is child 2.
            row = av.getChildAt(n - av.getFirstVisiblePosition());
            if (row == null) throw new IllegalArgumentException(listId + " has no row " + n);
            if (childId == null) {
                // The item click reaches the list's item listener, which a click on the row view
                // would not.
                av.performItemClick(row, n, av.getItemIdAtPosition(n));
                return;
            }
        } else if (list instanceof ViewPager) {
            ((ViewPager) list).setCurrentItem(n);
            return;
        } else if (list instanceof androidx.viewpager2.widget.ViewPager2) {
            ((androidx.viewpager2.widget.ViewPager2) list).setCurrentItem(n);
            return;
        } else {
            throw new IllegalArgumentException("no visible list " + listId);
        }
        if (childId != null) {
            View c = row.findViewById(id(childId));
            if (c == null) throw new IllegalArgumentException("row " + n + " has no " + childId);
            click(c);
        } else if (row.hasOnClickListeners() || row.isClickable()) {
            row.performClick();
        } else {
            View c = firstClickable(row);
            (c != null ? c : row).performClick();
        }
    }

    /**
     * Depth-first in child order, the view itself before its children; only a visible view with a
     * click listener counts, though a hidden parent's children are still searched.
     */
    private static View firstClickable(View v) {
        if (v.getVisibility() == View.VISIBLE && v.hasOnClickListeners()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View c = firstClickable(((ViewGroup) v).getChildAt(i));
                if (c != null) return c;
            }
        }
        return null;
    }

    /** Clicks where a finger on the view would: the view or its nearest clickable ancestor. */
    private static void click(View v) {
        // A SwitchButton or RatingBar toggles on touch events rather than performClick, so both
        // are sent at its centre.
        if (v instanceof com.suke.widget.SwitchButton || v instanceof android.widget.RatingBar) {
            // They change on touch alone: a finger's down and up at its centre (a rating bar: half its stars).
            long t = SystemClock.uptimeMillis();
            for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
                v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, v.getWidth() / 2f, v.getHeight() / 2f, 0));
            return;
        }
        // Climbs from the view through its ancestors until one can take the click.
        for (View t = v; t != null; t = t.getParent() instanceof View ? (View) t.getParent() : null) {
            // A row of a non-spinner AdapterView gets an item click at its position, reaching the
            // list's item listener.
            if (t.getParent() instanceof AdapterView && !(t.getParent() instanceof AbsSpinner)) {
                AdapterView<?> av = (AdapterView<?>) t.getParent();
                int pos = av.getPositionForView(t);
                av.performItemClick(t, pos, av.getItemIdAtPosition(pos));
                return;
            }
            if (t.hasOnClickListeners() || t.isClickable()) {
                t.performClick();
                return;
            }
        }
        // When nothing on the way up takes clicks, the view's own click is still performed.
        v.performClick();
    }

    /**
     * Answers the outside activity that follow() recorded. A code of OK in any case gives
     * RESULT_OK, anything starting with CANCEL gives RESULT_CANCELED, and anything else must parse
     * as an integer: "result 5" gives 5, while a word that is no number throws, and guard() prints
     * it. Without an argument the result carries no data.
     */
    private void result(String code, String arg) {
        if (resultCaller == null) throw new IllegalStateException("no activity outside the app waits for a result");
        int c = code.equalsIgnoreCase("OK") ? Activity.RESULT_OK
                : code.toUpperCase().startsWith("CANCEL") ? Activity.RESULT_CANCELED : Integer.parseInt(code);
        Intent data = null;
        if (arg != null) {
            data = new Intent();
            // A speech request gets the text as a one-item list of recognition results.
            if (RecognizerIntent.ACTION_RECOGNIZE_SPEECH.equals(resultRequest.getAction())) {
                data.putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(List.of(arg)));
            } else if (Intent.ACTION_GET_CONTENT.equals(resultRequest.getAction())) {
                // A picker gets a content URI under the host.picker authority with the file's
                // absolute path, which Picked then names and opens.
                data.setData(new Uri.Builder().scheme("content").authority("host.picker").path(new File(arg).getAbsolutePath()).build());
            } else {
                // Any other request gets a file URI for the given path.
                data.setData(Uri.fromFile(new File(arg).getAbsoluteFile()));
            }
        }
        Activity caller = resultCaller;
        Intent request = resultRequest;
        // Cleared before delivery, so a second result command meets the no-caller error.
        resultCaller = null;
        shadowOf(caller).receiveResult(request, c, data);
    }

    /**
     * Lets the stand-in's replies arrive: runs the main looper while time passes (jumping to timers due
     * within 5 s, such as the splash pause) until ~1 s passes with no request in flight, nothing posted
     * from another thread and no activity change; at most 10 s. `wait N` first lets N seconds pass on the app's clock.
     */
    private void waitQuiet(String seconds) throws InterruptedException {
        // The N seconds pass a second at a time, the app settling between them as on a device.
        for (long s = seconds == null ? 0 : Long.parseLong(seconds); s > 0; s--) {
            // Each second advances the app's clock and runs what falls due, then follow() opens
            // what that started.
            looper.idleFor(1, TimeUnit.SECONDS);
            follow();
        }
        // end caps the loop at 10 s of real time; quiet marks the last moment anything was busy.
        long end = System.currentTimeMillis() + 10_000, quiet = System.currentTimeMillis();
        while (System.currentTimeMillis() < end) {
            // Checked before idling so tasks already queued count as activity.
            boolean busy = !looper.isIdle() || requestsInFlight(); // replies on their way or posted by other threads
            looper.idle();
            // Milliseconds until the next delayed task on the app's clock.
            long delay = looper.getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis();
            // While a reply is on its way the app's clock keeps to real time (a 2 s poll must not fire again before it).
            looper.idleFor(delay > 0 && delay <= 5000 && !requestsInFlight() ? Math.max(delay, 50) : 50, TimeUnit.MILLISECONDS);
            // Opening or closing an activity also counts as busy.
            if (follow()) busy = true;
            if (busy) quiet = System.currentTimeMillis();
            else if (System.currentTimeMillis() - quiet >= 1000) return;
            // Real time passes too, so request threads can progress between loop turns.
            Thread.sleep(50);
        }
        // Reached only when the 10 s cap ran out before a quiet second.
        out.append("(still busy after 10 s)\n");
    }

    private void shot(String file) throws Exception {
        Activity a = top();
        if (a == null) throw new IllegalStateException("no activity");
        // Laying out first gives the decor view a size to draw at.
        layout();
        View decor = a.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(b);
        decor.draw(canvas);
        for (Dialog d : dialogs()) {
            View dv = d.getWindow().getDecorView();
            // Each dialog is drawn over a translucent black wash, centred on the screen.
            canvas.drawColor(0x66000000);
            canvas.save();
            canvas.translate((b.getWidth() - dv.getWidth()) / 2f, (b.getHeight() - dv.getHeight()) / 2f);
            dv.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream png = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        out.append("wrote " + file + " (" + b.getWidth() + "x" + b.getHeight() + ")\n");
    }

    /** A clip's length as the file the stand-in serves (or a local copy) has it; none when it cannot be read. */
    private static ShadowMediaPlayer.MediaInfo clipLength(String source) {
        // Paths starting with http are opened as URLs, others as local files; only audio formats
        // the Java sound API reads give a length.
        try (AudioInputStream in = AudioSystem.getAudioInputStream(source.startsWith("http") ? new URL(source) : new File(source).toURI().toURL())) {
            // Length in ms is frames × 1000 ÷ frames per second: 44100 frames at 44100 frames per
            // second give 1000 ms.
            return new ShadowMediaPlayer.MediaInfo((int) (in.getFrameLength() * 1000 / in.getFormat().getFrameRate()), 0);
        } catch (Exception e) {
            return null;
        }
    }

    /** Hands a data message to the app's FirebaseMessagingService as FCM would. */
    private void push(String type, String title, String message) throws Exception {
        // The service is loaded by name and built by Robolectric, since the host does not run the
        // app's services on its own.
        Class<?> cls = Class.forName(APP + ".fcm.MyFirebaseMessagingService");
        @SuppressWarnings("unchecked")
        Class<? extends Service> sc = (Class<? extends Service>) cls;
        Service s;
        // If creating the service throws, an uncreated instance is used instead so the message can
        // still be delivered.
        try {
            s = Robolectric.buildService(sc).create().get();
        } catch (RuntimeException e) {
            s = Robolectric.buildService(sc).get();
        }
        // The data payload holds the type, title and message as JSON under one message key.
        String json = new JSONObject().put("type", type).put("title", title).put("message", message).toString();
        ((FirebaseMessagingService) s).onMessageReceived(new RemoteMessage.Builder("x").addData("message", json).build());
        // Runs what the service posted, such as the notification.
        looper.idle();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        int shown = 0;
        for (Notification n : shadowOf(nm).getAllNotifications()) {
            // Only notifications not reported before are printed, each with the activity its tap
            // would open.
            if (!seen.add(n)) continue;
            shown++;
            Bundle x = n.extras;
            PendingIntent pi = n.contentIntent;
            Intent target = pi == null ? null : shadowOf(pi).getSavedIntent();
            out.append("notification: \"" + x.getCharSequence(Notification.EXTRA_TITLE) + "\" \""
                    + x.getCharSequence(Notification.EXTRA_TEXT) + "\" opens "
                    + (target == null ? "nothing" : describe(target)) + "\n");
        }
        if (shown == 0) out.append("(no notification posted)\n");
    }

    /** Sets the network state the app reads (Constants.isOnline: active network, its info and capabilities). */
    private void online(boolean on) {
        // Both the old NetworkInfo and the newer capabilities are set, so either check in the app
        // sees the same state.
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        ShadowConnectivityManager scm = shadowOf(cm);
        scm.setDefaultNetworkActive(on);
        if (on) {
            // On means a connected Wi-Fi network that reports internet access.
            scm.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                    ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
            NetworkCapabilities nc = ShadowNetworkCapabilities.newInstance();
            ShadowNetworkCapabilities snc = (ShadowNetworkCapabilities) Shadow.extract(nc);
            snc.addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            snc.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            scm.setNetworkCapabilities(cm.getActiveNetwork(), nc);
        } else {
            // Off clears the active network info, so the app finds no connection.
            scm.setActiveNetworkInfo(null);
        }
        // The connectivity broadcast lets registered receivers react at once.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    // ---- activities ----

    /** After each command: runs what is due and lets the replies of requests in flight arrive (max 10 s). */
    private void settle() throws InterruptedException {
        // Loops every 20 ms until 100 ms pass with an idle looper, no request and no activity
        // change, or 10 s in all; unlike waitQuiet it never advances the app's clock, so only
        // tasks already due run.
        long start = System.currentTimeMillis(), quiet = start;
        do {
            boolean busy = !looper.isIdle() || requestsInFlight();
            looper.idle();
            if (follow() || busy) quiet = System.currentTimeMillis();
            Thread.sleep(20);
        } while (System.currentTimeMillis() - quiet < 100 && System.currentTimeMillis() - start < 10_000);
    }

    /**
     * Whether an android-async-http request is being sent or read, or a pool thread (other than this
     * one) is running a task, such as a request handed over but not yet begun.
     */
    private static boolean requestsInFlight() {
        // Every thread's stack is scanned, as the request library exposes no count of running
        // requests.
        for (Map.Entry<Thread, StackTraceElement[]> t : Thread.getAllStackTraces().entrySet()) {
            if (t.getKey() == Thread.currentThread()) continue;
            boolean worker = false, idle = false;
            for (StackTraceElement e : t.getValue()) {
                if (e.getClassName().startsWith("com.loopj.android.http.AsyncHttpRequest")) return true;
                // runWorker and getTask are the thread pool's methods: a worker not waiting in
                // getTask and still runnable is running a task.
                worker |= e.getMethodName().equals("runWorker");
                idle |= e.getMethodName().equals("getTask");
            }
            if (worker && !idle && t.getKey().getState() == Thread.State.RUNNABLE) return true;
        }
        return false;
    }

    /**
     * Builds and sets up the activity the intent names, pushing it on the stack. CLEAR_TASK
     * finishes every open activity first. CLEAR_TOP finishes the first activity of the same class
     * and all above it, since found stays true from the first match. The activity below is paused
     * before setup and stopped in the finally block, so it is marked stopped even if setup throws.
     */
    private void open(Intent intent, Intent request) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            for (Open o : stack) o.ctl.get().finish();
        } else if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            boolean found = false;
            for (Open o : stack) if (found |= o.ctl.get().getClass() == cls) o.ctl.get().finish();
        }
        Open prev = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (prev != null && !prev.stopped) prev.ctl.pause();
        Open o = new Open();
        o.ctl = Robolectric.buildActivity(cls, intent);
        o.request = request;
        stack.add(o);
        try {
            o.ctl.setup();
        } finally {
            if (prev != null && !prev.stopped) {
                prev.stopped = true;
                prev.ctl.stop();
            }
        }
    }

    /** Opens the activities the app started, records intents that leave it, closes finished ones. */
    private boolean follow() {
        // True when any round opened or closed an activity.
        boolean changed = false;
        // Repeated because an opened activity can start another at once; at most 20 rounds.
        for (int round = 0; round < 20; round++) {
            boolean any = false;
            ShadowApplication si = shadowOf((android.app.Application) app);
            List<ShadowActivity.IntentForResult> forResult = new ArrayList<>();
            // A request code below zero marks a plain start, so only real for-result requests are
            // kept.
            for (ShadowActivity.IntentForResult r; (r = si.getNextStartedActivityForResult()) != null; ) {
                if (r.requestCode >= 0) forResult.add(r);
            }
            for (Intent i; (i = si.getNextStartedActivity()) != null; ) {
                any = true;
                Intent request = null;
                // Pairs the started intent with its for-result entry by identity or filterEquals;
                // the matching intent becomes the request.
                for (ShadowActivity.IntentForResult r : forResult) if (r.intent == i || r.intent.filterEquals(i)) request = i;
                final Intent started = i, req = request;
                // Activities of the app open on the stack; others are only described, and if one
                // waits for a result its caller is remembered for result().
                if (inApp(i)) {
                    guard(() -> open(started, req));
                } else {
                    leaving.add(describe(i));
                    if (request != null) {
                        resultCaller = top();
                        resultRequest = request;
                    }
                }
            }
            for (int k = stack.size() - 1; k >= 0; k--) {
                Activity a = stack.get(k).ctl.get();
                // An activity that finished through finishAffinity() also finishes every activity
                // below it.
                if (a.isFinishing() && Affinity.CALLED.remove(a)) {
                    for (int j = 0; j < k; j++) stack.get(j).ctl.get().finish();
                }
            }
            // Finished or destroyed activities are closed from the top down.
            for (int k = stack.size() - 1; k >= 0; k--) {
                Open o = stack.get(k);
                if (!o.ctl.get().isFinishing() && !o.ctl.get().isDestroyed()) continue;
                any = true;
                boolean wasTop = k == stack.size() - 1;
                stack.remove(k);
                guard(() -> o.ctl.close());
                if (wasTop && !stack.isEmpty()) {
                    Open below = stack.get(stack.size() - 1);
                    final Activity ba = below.ctl.get();
                    guard(() -> {
                        // The activity uncovered below restarts if stopped, receives the closed
                        // one's result when it was started for one, then resumes.
                        if (below.stopped) below.ctl.restart();
                        below.stopped = false;
                        if (o.request != null) {
                            ShadowActivity sa = shadowOf(o.ctl.get());
                            shadowOf(ba).receiveResult(o.request, sa.getResultCode(), sa.getResultIntent());
                        }
                        below.ctl.resume().postResume();
                    });
                }
            }
            // Lets whatever the opened or resumed activities posted run before the next round.
            looper.idle();
            // A round that changed nothing ends the loop.
            if (!any) break;
            changed = true;
        }
        return changed;
    }

    /**
     * An explicit intent stays in the app only for its package and for a class under the app's
     * namespace or Dexter's permission activity.
     */
    private boolean inApp(Intent i) {
        // A library's own activity (e.g. Razorpay's checkout) is a service out of reach here: it leaves the app.
        // Dexter's activity only asks for a permission (the user allows storage, see start) and returns.
        if (i.getComponent() != null) return i.getComponent().getPackageName().equals(app.getPackageName())
                && (i.getComponent().getClassName().startsWith(APP + ".") || i.getComponent().getClassName().equals("com.karumi.dexter.DexterActivity"));
        // An implicit intent that resolves to this package is made explicit, so open() can load
        // its class.
        android.content.pm.ResolveInfo ri = app.getPackageManager().resolveActivity(i, 0);
        if (ri != null && ri.activityInfo != null && ri.activityInfo.packageName.equals(app.getPackageName())) {
            i.setClassName(app, ri.activityInfo.name);
            return true;
        }
        return false;
    }

    /**
     * Builds a one-line summary: the action without the android.intent.action. prefix, the short
     * component name, data, type and each extra with the android.intent.extra. prefix dropped and
     * clipped. A SEND intent with a text extra prints as "SEND TEXT=...". Nested intents print in
     * brackets.
     */
    private static String describe(Intent i) {
        StringBuilder s = new StringBuilder(i.getAction() == null ? "" : i.getAction().replace("android.intent.action.", ""));
        if (i.getComponent() != null) s.append(" ").append(i.getComponent().getShortClassName());
        if (i.getData() != null) s.append(" ").append(i.getData());
        if (i.getType() != null) s.append(" type=").append(i.getType());
        Bundle x = i.getExtras();
        if (x != null) {
            for (String k : x.keySet()) {
                Object v = x.get(k);
                if (v instanceof Intent) v = "[" + describe((Intent) v) + "]";
                s.append(" ").append(k.replace("android.intent.extra.", "")).append("=").append(clip(String.valueOf(v)));
            }
        }
        return s.toString().trim();
    }

    // ---- the screen ----

    private List<Dialog> dialogs() {
        // A dialog's context is unwrapped to the activity behind it; shown dialogs of the top
        // activity, or with no activity behind them, are kept once each in the order they were
        // shown.
        List<Dialog> out = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            Context c = d.getContext();
            while (!(c instanceof Activity) && c instanceof android.content.ContextWrapper) c = ((android.content.ContextWrapper) c).getBaseContext();
            if (d.isShowing() && !out.contains(d) && (!(c instanceof Activity) || c == top())) out.add(d);
        }
        return out;
    }

    /**
     * The last one shown is treated as on top.
     */
    private Dialog topDialog() {
        List<Dialog> d = dialogs();
        return d.isEmpty() ? null : d.get(d.size() - 1);
    }

    /**
     * Measures the decor at exactly the display size; each dialog is measured at most that size
     * unless it asks to match its parent, and is laid out at the origin.
     */
    private void layout() {
        Activity a = top();
        if (a == null) return;
        int w = a.getResources().getDisplayMetrics().widthPixels, h = a.getResources().getDisplayMetrics().heightPixels;
        View decor = a.getWindow().getDecorView();
        decor.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        decor.layout(0, 0, w, h);
        for (Dialog d : dialogs()) {
            View dv = d.getWindow().getDecorView();
            ViewGroup.LayoutParams lp = d.getWindow().getAttributes();
            dv.measure(MeasureSpec.makeMeasureSpec(w, lp.width == ViewGroup.LayoutParams.MATCH_PARENT ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(h, lp.height == ViewGroup.LayoutParams.MATCH_PARENT ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST));
            dv.layout(0, 0, dv.getMeasuredWidth(), dv.getMeasuredHeight());
        }
    }

    /**
     * Builds the text shown after each command: the top activity, the ones below it, its visible
     * fragments, its views, then its showing dialogs.
     */
    private void screen() {
        Activity a = top();
        StringBuilder s = new StringBuilder();
        if (a == null) {
            s.append("(no activity open: the app has closed)\n");
        } else {
            layout();
            s.append("== ").append(a.getClass().getSimpleName());
            // Activities below the top are listed nearest first.
            if (stack.size() > 1) {
                s.append("   (below:");
                for (int i = stack.size() - 2; i >= 0; i--) s.append(' ').append(stack.get(i).ctl.get().getClass().getSimpleName());
                s.append(')');
            }
            s.append('\n');
            if (a instanceof FragmentActivity) {
                StringBuilder f = new StringBuilder();
                fragments(((FragmentActivity) a).getSupportFragmentManager(), f);
                if (f.length() > 0) s.append("fragments:").append(f).append('\n');
            }
            walk(a.getWindow().getDecorView(), s);
            for (Dialog d : dialogs()) {
                s.append("-- dialog ").append(d.getClass().getSimpleName()).append('\n');
                walk(d.getWindow().getDecorView(), s);
            }
        }
        // seen.add runs first, so a dialog is reported here only if it had already closed the
        // first time a screen saw it.
        for (Dialog d : ShadowDialog.getShownDialogs()) { // shown and closed again since the last screen
            if (seen.add(d) && !d.isShowing() && d.getWindow() != null) {
                String text = rowText(d.getWindow().getDecorView());
                if (!text.isEmpty()) s.append("dialog came and went: ").append(text).append('\n');
            }
        }
        List<Toast> toasts = shadowOf((android.app.Application) app).getShownToasts();
        // Prints only toasts after the last printed one, advancing the counter.
        for (; toastsSeen < toasts.size(); toastsSeen++) s.append("toast: \"").append(toastText(toasts.get(toastsSeen))).append("\"\n");
        // Outgoing intents are printed once, then cleared.
        for (String l : leaving) s.append("leaves app: ").append(l).append('\n');
        leaving.clear();
        out.append(s);
    }

    /**
     * A toast with a custom view is read as a row; a text toast's text is read from the shadow's
     * private field, with the latest toast's text as fallback.
     */
    private String toastText(Toast t) {
        if (t.getView() != null) return rowText(t.getView());
        try {
            java.lang.reflect.Field f = ShadowToast.class.getDeclaredField("text");
            f.setAccessible(true);
            return clip(String.valueOf(f.get(Shadow.extract(t))));
        } catch (ReflectiveOperationException e) {
            return ShadowToast.getTextOfLatestToast();
        }
    }

    /**
     * Appends each visible fragment, or a DialogFragment whose dialog is showing, with added
     * fragments' children nested in brackets, e.g. " HomeFragment [ChildFragment]".
     */
    private static void fragments(FragmentManager fm, StringBuilder s) {
        for (Fragment f : fm.getFragments()) {
            boolean dialog = f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing();
            if (!f.isVisible() && !dialog) continue;
            s.append(' ').append(f.getClass().getSimpleName()).append(dialog ? "(dialog)" : "");
            StringBuilder c = new StringBuilder();
            if (f.isAdded()) fragments(f.getChildFragmentManager(), c);
            if (c.length() > 0) s.append(" [").append(c.toString().trim()).append(']');
        }
    }

    /** One line per visible view that has an id or text; lists print their rows instead of their children. */
    private void walk(View v, StringBuilder s) {
        // Hidden views and everything under them are skipped.
        if (v.getVisibility() != View.VISIBLE) return;
        String name = name(v);
        // The RecyclerView inside a ViewPager2 is walked into like a plain container, so its pages
        // print their views.
        boolean pager2Inner = v instanceof RecyclerView && v.getParent() instanceof androidx.viewpager2.widget.ViewPager2;
        if ((v instanceof RecyclerView && !pager2Inner) || v instanceof AdapterView) {
            list(v, name, s);
            return;
        }
        // A view prints a line when it has text, can be checked or edited, or has an app id and is
        // clickable, a pager, a web view or no container.
        boolean text = v instanceof TextView && ((TextView) v).length() > 0;
        if (text || v instanceof Checkable || v instanceof EditText
                || (name != null && !name.startsWith("android:") && (!(v instanceof ViewGroup) || v.isClickable() || isPager(v) || v instanceof WebView))) {
            s.append("  ").append(line(v, name)).append('\n');
        }
        if (!(v instanceof ViewGroup)) return;
        for (View c : children(v)) walk(c, s);
    }

    /** The children a user can see: not a ViewPager's other pages, not those under an opaque or clickable sibling. */
    private static List<View> children(View v) {
        // Later children are drawn on top, so a child fully covered by a visible later sibling
        // that takes clicks or is opaque is dropped.
        List<View> out = new ArrayList<>();
        ViewGroup g = (ViewGroup) v;
        next:
        for (int i = 0; i < g.getChildCount(); i++) {
            View c = g.getChildAt(i);
            // The current page where its scroll ends (Robolectric draws no frames, so a smooth scroll never moves).
            if (v instanceof ViewPager && Math.abs(c.getLeft() - ((ViewPager) v).getCurrentItem() * (v.getWidth()
                    + ((ViewPager) v).getPageMargin())) >= Math.max(1, v.getWidth() / 2)) continue;
            // Covering needs a width above zero and bounds that enclose the child on all four
            // sides.
            for (int j = i + 1; j < g.getChildCount(); j++) {
                View o = g.getChildAt(j);
                boolean covers = o.getVisibility() == View.VISIBLE && o.getWidth() > 0 && o.getLeft() <= c.getLeft()
                        && o.getTop() <= c.getTop() && o.getRight() >= c.getRight() && o.getBottom() >= c.getBottom();
                if (covers && (o.isClickable() || opaque(o))) continue next;
            }
            out.add(c);
        }
        return out;
    }

    /** A view with an opaque background, or a container filled by such a view (a full-screen fragment's frame). */
    private static boolean opaque(View o) {
        // A view counts as opaque by its own background, or by a visible child filling it that is
        // opaque in turn.
        if (o.getBackground() != null && o.getBackground().getOpacity() == android.graphics.PixelFormat.OPAQUE) return true;
        if (o instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) o).getChildCount(); i++) {
            View c = ((ViewGroup) o).getChildAt(i);
            if (c.getVisibility() == View.VISIBLE && c.getLeft() <= 0 && c.getTop() <= 0 && c.getRight() >= o.getWidth()
                    && c.getBottom() >= o.getHeight() && opaque(c)) return true;
        }
        return false;
    }

    /**
     * Either kind of pager prints its page position.
     */
    private static boolean isPager(View v) {
        return v instanceof ViewPager || v instanceof androidx.viewpager2.widget.ViewPager2;
    }

    /**
     * Builds a view's line: its id name or "-", its class, then its text, hint, page text, check
     * state, page position and whether it is disabled.
     */
    private String line(View v, String name) {
        StringBuilder s = new StringBuilder(name == null ? "-" : name).append(' ').append(v.getClass().getSimpleName());
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            // An EditText prints even when empty; an empty field shows its hint instead.
            if (t.length() > 0 || v instanceof EditText) s.append(" \"").append(clip(t.getText().toString())).append('"');
            if (t.length() == 0 && t.getHint() != null) s.append(" hint=\"").append(clip(t.getHint().toString())).append('"');
        }
        if (v instanceof WebView && shadowOf((WebView) v).getLastLoadDataWithBaseURL() != null) { // the page's text
            // The head is cut out so style and script text do not show in the page's text.
            String page = shadowOf((WebView) v).getLastLoadDataWithBaseURL().data.replaceAll("(?s)<head>.*</head>", "");
            s.append(" \"").append(clip(android.text.Html.fromHtml(page).toString().trim())).append('"');
        }
        if (v instanceof Checkable) s.append(((Checkable) v).isChecked() ? " [x]" : " [ ]");
        if (v instanceof ViewPager && ((ViewPager) v).getAdapter() != null) {
            s.append(" page ").append(((ViewPager) v).getCurrentItem()).append('/').append(((ViewPager) v).getAdapter().getCount());
        }
        if (v instanceof androidx.viewpager2.widget.ViewPager2) {
            androidx.viewpager2.widget.ViewPager2 p = (androidx.viewpager2.widget.ViewPager2) v;
            s.append(" page ").append(p.getCurrentItem()).append('/').append(p.getAdapter() == null ? 0 : p.getAdapter().getItemCount());
        }
        if (!v.isEnabled()) s.append(" (disabled)");
        return s.toString();
    }

    /**
     * Prints the list's header with its item count, then up to MAX_ROWS rows, each as rowText()
     * gives it.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void list(View v, String name, StringBuilder s) {
        s.append("  ").append(name == null ? "-" : name).append(' ').append(v.getClass().getSimpleName());
        List<String> rows = new ArrayList<>();
        if (v instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) v;
            RecyclerView.Adapter ad = rv.getAdapter();
            int n = ad == null ? 0 : ad.getItemCount();
            for (int i = 0; i < Math.min(n, MAX_ROWS); i++) {
                RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
                if (h != null) {
                    rows.add(rowText(h.itemView));
                } else if (!(ad instanceof androidx.viewpager2.adapter.FragmentStateAdapter)) {
                    // A row out of sight is bound into a new holder and read; a
                    // FragmentStateAdapter is skipped, since its rows host fragments.
                    try { // a row scrolled out of sight: bound apart from the list, read, let go
                        RecyclerView.ViewHolder off = ad.createViewHolder(rv, ad.getItemViewType(i));
                        ad.bindViewHolder(off, i);
                        rows.add(rowText(off.itemView) + "  (off-screen)");
                    } catch (RuntimeException e) {
                        rows.add("(not shown: " + e + ")");
                    }
                }
            }
            s.append(' ').append(n).append(" rows");
        } else {
            AdapterView<?> av = (AdapterView<?>) v;
            int n = av.getAdapter() == null ? 0 : av.getAdapter().getCount();
            for (int i = 0; i < Math.min(n, MAX_ROWS); i++) {
                View c = av.getChildAt(i - av.getFirstVisiblePosition());
                // Spinner rows, and rows no child shows, are built from the adapter with no view
                // to reuse.
                if (v instanceof AbsSpinner || c == null) c = ((android.widget.Adapter) av.getAdapter()).getView(i, null, (ViewGroup) v);
                rows.add(rowText(c));
            }
            s.append(' ').append(n).append(" rows");
            if (v instanceof AbsSpinner) s.append(", selected ").append(av.getSelectedItemPosition());
        }
        s.append('\n');
        for (int i = 0; i < rows.size(); i++) s.append("    ").append(i).append(": ").append(rows.get(i)).append('\n');
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null && ((RecyclerView) v).getAdapter().getItemCount() > MAX_ROWS) {
            s.append("    ...\n");
        }
    }

    /** A row's texts, checked states and the ids of its clickable parts without text. */
    private String rowText(View row) {
        // Texts are joined with " | " and the ids follow in brackets: a row with "Quiz" and a
        // clickable icon btn_x gives "Quiz"  [btn_x].
        List<String> texts = new ArrayList<>(), ids = new ArrayList<>();
        collect(row, row, texts, ids);
        return String.join(" | ", texts) + (ids.isEmpty() ? "" : "  [" + String.join(" ", ids) + "]");
    }

    /**
     * Walks visible views under the row: texts and checked states go to texts, and clickable views
     * with an id but no text go to ids.
     */
    private void collect(View row, View v, List<String> texts, List<String> ids) {
        if (v.getVisibility() != View.VISIBLE) return;
        String name = name(v);
        if (v instanceof TextView && ((TextView) v).length() > 0) {
            texts.add("\"" + clip(((TextView) v).getText().toString()) + "\"" + (v instanceof Checkable ? (((Checkable) v).isChecked() ? "[x]" : "[ ]") : ""));
        } else if (v instanceof Checkable) {
            texts.add((name == null ? "" : name) + (((Checkable) v).isChecked() ? "[x]" : "[ ]"));
        } else if (name != null && v.hasOnClickListeners() && v != row) {
            ids.add(name);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(row, ((ViewGroup) v).getChildAt(i), texts, ids);
        }
    }

    // ---- finding views ----

    /** A visible view by id name (unquoted) or by text (quoted, or when no id matches): top dialog first. */
    private View find(String what) {
        // A quoted word matches text only; an unquoted one tries the id name first.
        boolean quoted = what.startsWith("\"");
        String key = unquote(what);
        List<View> roots = new ArrayList<>();
        List<Dialog> ds = dialogs();
        // Roots run from the newest dialog down to the top activity.
        for (int i = ds.size() - 1; i >= 0; i--) roots.add(ds.get(i).getWindow().getDecorView());
        if (top() != null) roots.add(top().getWindow().getDecorView());
        layout();
        for (View root : roots) {
            List<View> all = new ArrayList<>();
            visible(root, all);
            // Each root tries an exact id, then exact trimmed text, then case-insensitive
            // containment before the next root, so a loose text match in a dialog wins over an
            // exact id in the activity.
            if (!quoted) for (View v : all) if (key.equals(name(v))) return v;
            for (View v : all) if (v instanceof TextView && ((TextView) v).getText().toString().trim().equals(key)) return v;
            for (View v : all) {
                if (v instanceof TextView && ((TextView) v).getText().toString().toLowerCase().contains(key.toLowerCase())) return v;
            }
        }
        return null;
    }

    /**
     * Uses children(), so views hidden under a covering sibling cannot be found or tapped.
     */
    private static void visible(View v, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        out.add(v);
        if (v instanceof ViewGroup) for (View c : children(v)) visible(c, out);
    }

    private String name(View v) {
        int id = v.getId();
        // Resource ids carry a package in their top byte; ids without one, such as generated ones,
        // have no name.
        if (id == View.NO_ID || (id >>> 24) == 0) return null;
        try {
            Resources r = v.getResources();
            String n = r.getResourceEntryName(id);
            // Framework ids are prefixed android: except on TextViews, so a dialog button is found
            // as button1.
            return "android".equals(r.getResourcePackageName(id)) && !(v instanceof TextView) ? "android:" + n : n;
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    /**
     * The app's own ids are tried before the framework's.
     */
    private int id(String name) {
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        if (id == 0) id = app.getResources().getIdentifier(name, "id", "android");
        if (id == 0) throw new IllegalArgumentException("no id " + name);
        return id;
    }

    // ---- small things ----

    private interface Step {
        /**
         * A Runnable that may throw checked exceptions.
         */
        void run() throws Exception;
    }

    /** Runs a step; what it throws is printed (class, message, the app's frame) and the host goes on. */
    private void guard(Step step) {
        // Reports the deepest cause and the first frame in the app outside the host. A bare
        // IllegalArgumentException with no app frame, such as the host's own argument checks,
        // prints only its message.
        try {
            step.run();
        } catch (Throwable t) {
            Throwable root = t;
            while (root.getCause() != null && root.getCause() != root) root = root.getCause();
            String where = "";
            for (StackTraceElement e : root.getStackTrace()) {
                if (e.getClassName().startsWith(APP) && !e.getClassName().startsWith(APP + ".host")) {
                    where = " at " + e;
                    break;
                }
            }
            if (t instanceof IllegalArgumentException && t.getCause() == null && where.isEmpty()) {
                out.append("error: " + t.getMessage() + "\n");
            } else {
                out.append("error: " + root.getClass().getName() + ": " + root.getMessage() + where
                        + (root != t ? " (in " + t.getClass().getSimpleName() + ")" : "") + "\n");
            }
        }
    }

    /**
     * Counts include the command word itself: "tap" needs 2.
     */
    private static void need(List<String> w, int n) {
        if (w.size() < n) throw new IllegalArgumentException(w.get(0) + ": missing argument");
    }

    /**
     * A quoted run without inner quotes, or a run of non-spaces: type edt_ask "" yields an empty
     * quoted word that unquote() turns into empty text.
     */
    private static final Pattern WORD = Pattern.compile("\"[^\"]*\"|\\S+");

    private static List<String> words(String line) {
        List<String> w = new ArrayList<>();
        Matcher m = WORD.matcher(line);
        while (m.find()) w.add(m.group());
        return w;
    }

    /**
     * A lone quote character is kept, since stripping needs at least two characters.
     */
    private static String unquote(String s) {
        return s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"") ? s.substring(1, s.length() - 1) : s;
    }

    /**
     * Newlines print as \n, and text over 80 characters is cut to 77 plus "...", so no result
     * exceeds 80.
     */
    private static String clip(String s) {
        s = s.replace("\n", "\\n");
        return s.length() > 80 ? s.substring(0, 77) + "..." : s;
    }
}
