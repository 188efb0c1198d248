// The host's part of the README's start, in place of an Android device: starts the standings site's
// stand-in with the page file named by -Dpage (stubs/tabela.html unless named), launches
// MainActivity under Robolectric, lets the first fetch finish, prints what the screen shows, with the
// message that a failed fetch gives, and writes a screenshot to target/tela.png. It is run by name,
// not as part of the test run.
package standings;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalmeto.campeonatogaucho.Adaptador;
import com.zalmeto.campeonatogaucho.MainActivity;
import com.zalmeto.campeonatogaucho.R;

import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class Start {

    @Test
    public void start() throws Exception {
        PausedExecutorService background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);
        try (StandingsSite site = new StandingsSite(Path.of(System.getProperty("page")))) {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            finishFetch(background);

            System.out.println("Button: " + ((TextView) activity.findViewById(R.id.atualizar)).getText());
            List<String> rows = rows(activity);
            System.out.println("List: " + rows.size() + " rows (place, team, P J V E D GP GC, [shield])");
            rows.forEach(row -> System.out.println("  " + row));
            Dialog dialog = ShadowDialog.getLatestDialog();
            System.out.println("Progress dialog showing: " + (dialog != null && dialog.isShowing()));
            System.out.println("Message: " + (ShadowToast.shownToastCount() > 0 ? ShadowToast.getTextOfLatestToast() : "none"));
            CharSequence banner = ((TextView) activity.findViewById(R.id.adView)).getText();
            System.out.println("Banner: " + (banner.length() > 0 ? "loaded, shows \"" + banner + "\"" : "not loaded"));

            View screen = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            Path png = Path.of("target", "tela.png");
            try (OutputStream out = Files.newOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + png.toAbsolutePath());
        } finally {
            ShadowPausedAsyncTask.overrideExecutor(null);
        }
    }

    /** Runs the fetches that were started, then what they post back to the screen. */
    public static void finishFetch(PausedExecutorService background) {
        background.runAll();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Each row of the list as the adapter shows it: its texts that are not blank, then the
     * shield's drawable name in brackets.
     */
    public static List<String> rows(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        Adaptador adaptador = (Adaptador) list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int position = 0; position < adaptador.getItemCount(); position++) {
            Adaptador.Viewholder holder = adaptador.createViewHolder(list, 0);
            adaptador.bindViewHolder(holder, position);
            ViewGroup row = (ViewGroup) holder.itemView;
            StringBuilder text = new StringBuilder();
            for (int i = 0; i < row.getChildCount(); i++) {
                View view = row.getChildAt(i);
                if (view instanceof ImageView) {
                    int shield = shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
                    text.append('[').append(activity.getResources().getResourceEntryName(shield)).append("] ");
                } else if (!((TextView) view).getText().toString().isBlank()) {
                    text.append(((TextView) view).getText()).append(' ');
                }
            }
            rows.add(text.toString().trim());
        }
        return rows;
    }
}
