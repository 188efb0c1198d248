/*
 * Drives MainActivity under Robolectric against a local HTTPS server that serves a page file from
 * a temporary folder, checking the fullscreen layout, the progress dialog, the standings list and
 * the banner. Each test writes, edits or deletes that page, launches the activity, then calls
 * Start.finishFetch to run the paused background work and what it posts to the main looper;
 * Start.rows turns the list into text lines for comparison. The executor override and the server
 * are set up per test in setUp and undone in tearDown, so a fetch advances only when a test asks.
 */
package com.zalmeto.campeonatogaucho;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.view.WindowManager;
import android.widget.TextView;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import standings.Start;
import standings.StandingsSite;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class MainActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * AsyncTask background work queues here and runs only when finishFetch calls runAll, so a test
     * can look at the screen while a fetch is still pending.
     */
    private final PausedExecutorService background = new PausedExecutorService();
    private String sample;
    private Path page;
    private StandingsSite site;

    @Before
    public void setUp() throws Exception {
        // Read relative to the working directory; tests write this text, or an edited copy, to the
        // temporary page, which the server rereads on every request.
        sample = Files.readString(Path.of("stubs", "tabela.html"));
        page = folder.getRoot().toPath().resolve("tabela.html");
        // The server binds its port in the constructor, and tearDown's close stops it so the next
        // test can bind that port again.
        site = new StandingsSite(page);
        ShadowPausedAsyncTask.overrideExecutor(background);
    }

    @After
    public void tearDown() {
        // The override is static, so it is reset here to keep it from reaching other tests in the
        // same run.
        ShadowPausedAsyncTask.overrideExecutor(null);
        site.close();
    }

    private MainActivity launch() {
        // setup() takes the activity through create, start and resume, so the first fetch is
        // pending on the paused executor when this returns.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private String banner(MainActivity activity) {
        return ((TextView) activity.findViewById(R.id.adView)).getText().toString();
    }

    @Test
    public void launchShowsTheLayoutFullscreenWhileTheFirstFetchRuns() {
        MainActivity activity = launch();

        assertFalse(activity.getSupportActionBar().isShowing());
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals("Atualizar", ((TextView) activity.findViewById(R.id.atualizar)).getText().toString());
        // No page is written and the executor never runs here, so the list is still empty and the
        // banner has not loaded.
        assertEquals(List.of(), Start.rows(activity));
        assertEquals("", banner(activity));
        assertTrue(activity.progressDialog.isShowing());
        assertEquals("Carregando Tabela", shadowOf(activity.progressDialog).getTitle().toString());
    }

    @Test
    public void fetchShowsBothGroupsAndLoadsTheBanner() throws Exception {
        Files.writeString(page, sample);
        MainActivity activity = launch();
        Start.finishFetch(background);

        // Each group gives a letter row, a column header row naming the group, then six team rows
        // of place, shield drawable name, abbreviation and the stats, sixteen rows in all.
        assertEquals(List.of(
                "[a]",
                "[gauchao] G A P J V E D GP GC",
                "1º [inter] INT 16 7 5 1 1 12 5",
                "2º [juventude] ECJ 14 7 4 2 1 10 6",
                "3º [ipiranga] YFC 12 7 3 3 1 9 7",
                "4º [novohamburgo] NHA 9 7 2 3 2 8 8",
                "5º [pelotas] PLT 6 7 1 3 3 6 10",
                "6º [saoluiz] SLU 2 7 0 2 5 4 13",
                "[b]",
                "[gauchao] G B P J V E D GP GC",
                "1º [gremio] GRE 18 7 6 0 1 15 4",
                "2º [caxias] CAX 13 7 4 1 2 11 7",
                "3º [saojose] SAJ 11 7 3 2 2 8 8",
                "4º [esportivo] ESP 9 7 2 3 2 7 8",
                "5º [aimore] CEA 5 7 1 2 4 5 11",
                "6º [brapel] BRS 4 7 1 1 5 4 12"), Start.rows(activity));
        assertFalse(activity.progressDialog.isShowing());
        assertEquals("Anúncio", banner(activity));
    }

    @Test
    public void refreshFetchesAgainAndReplacesTheList() throws Exception {
        Files.writeString(page, sample);
        MainActivity activity = launch();
        Start.finishFetch(background);
        ProgressDialog first = activity.progressDialog;

        // Every cell holding 7 becomes 8, so Inter's games go from 7 to 8 in the refreshed list,
        // showing it is rebuilt from the new page.
        Files.writeString(page, sample.replace("<td>7</td>", "<td>8</td>"));
        activity.findViewById(R.id.atualizar).performClick();
        // Each refresh makes a new dialog, so the instance must differ from the first one.
        assertNotSame(first, activity.progressDialog);
        assertTrue(activity.progressDialog.isShowing());
        Start.finishFetch(background);

        List<String> rows = Start.rows(activity);
        assertEquals(16, rows.size());
        assertEquals("1º [inter] INT 16 8 5 1 1 12 5", rows.get(2));
        assertEquals("6º [brapel] BRS 4 8 1 1 5 4 12", rows.get(15));
        assertFalse(activity.progressDialog.isShowing());
    }

    @Test
    public void failedFetchClearsTheListAndDismissesTheDialog() throws Exception {
        Files.writeString(page, sample);
        MainActivity activity = launch();
        Start.finishFetch(background);
        assertEquals(16, Start.rows(activity).size());

        // With the file gone the server answers 404; the fetch fails, the list empties and the
        // dialog closes, while the banner loaded earlier stays.
        Files.delete(page);
        activity.findViewById(R.id.atualizar).performClick();
        Start.finishFetch(background);

        assertEquals(List.of(), Start.rows(activity));
        assertFalse(activity.progressDialog.isShowing());
        assertEquals("Anúncio", banner(activity));

        // A page that lacks group B's last stats row: nothing of it is shown.
        Files.writeString(page, sample.replaceAll("(?s)<tr><td>4</td><td>7</td><td>1</td>.*?</tr>", ""));
        activity.findViewById(R.id.atualizar).performClick();
        Start.finishFetch(background);

        // The whole list is empty, group A included, even though only a group B row was removed.
        assertEquals(List.of(), Start.rows(activity));
        assertFalse(activity.progressDialog.isShowing());
    }

    @Test
    public void shieldFollowsTheAbbreviationWithinItsGroupAtAnyPlace() throws Exception {
        // Each group's teams in reverse order; group A's last place gets a group B abbreviation and
        // group B's first place one that no group knows: both keep the launcher icon.
        Map<String, String> swap = Map.ofEntries(Map.entry("INT", "SLU"), Map.entry("ECJ", "PLT"),
                Map.entry("YFC", "NHA"), Map.entry("NHA", "YFC"), Map.entry("PLT", "ECJ"), Map.entry("SLU", "GRE"),
                Map.entry("GRE", "XYZ"), Map.entry("CAX", "BRS"), Map.entry("SAJ", "CEA"), Map.entry("ESP", "ESP"),
                Map.entry("CEA", "SAJ"), Map.entry("BRS", "CAX"));
        // Each three-capital abbreviation before "</td>" is swapped through the map; ESP maps to
        // itself and stays in place.
        Files.writeString(page, Pattern.compile(" ([A-Z]{3})</td>").matcher(sample)
                .replaceAll(team -> " " + swap.get(team.group(1)) + "</td>"));
        MainActivity activity = launch();
        Start.finishFetch(background);

        List<String> rows = Start.rows(activity);
        // Keeps only team rows, the ones with a place mark.
        rows.removeIf(row -> !row.contains("º"));
        // Cuts "1º [inter] INT 16 7 ..." to "[inter] INT": the place takes three characters, and
        // the search for the space after the abbreviation starts two past the closing bracket.
        rows.replaceAll(row -> row.substring(3, row.indexOf(' ', row.indexOf(']') + 2)));
        // The shield follows the abbreviation wherever it sits in its group, so SLU in group A's
        // first row shows saoluiz, while GRE placed in group A and the unknown XYZ get
        // ic_launcher.
        assertEquals(List.of("[saoluiz] SLU", "[pelotas] PLT", "[novohamburgo] NHA", "[ipiranga] YFC",
                "[juventude] ECJ", "[ic_launcher] GRE", "[ic_launcher] XYZ", "[brapel] BRS", "[aimore] CEA",
                "[esportivo] ESP", "[saojose] SAJ", "[caxias] CAX"), rows);
    }
}
