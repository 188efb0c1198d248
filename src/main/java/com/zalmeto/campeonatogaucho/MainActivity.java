/*
 * Scrapes a two-group league standings page and shows it as a list in a vertical RecyclerView,
 * followed by a banner ad. onCreate installs an empty Adaptador and starts a fazerRequisicao task,
 * and the refresh button starts another one. Each task shows a ProgressDialog and then downloads
 * and parses the page with Jsoup on a worker thread into a flat list of ClasseModelo rows. Back on
 * the main thread, it swaps in a new Adaptador for that list, hides the dialog and loads the ad.
 * The fields adaptador, progressDialog and recyclerView are shared between onCreate and the task
 * callbacks through the inner class's reference to MainActivity.this.
 */
package com.zalmeto.campeonatogaucho;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * The inner task is non-static, so its callbacks read and write these fields directly on the
 * activity instance that started it.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Replaced on each completed fetch; the instance made in onCreate only shows an empty list
     * until the first task finishes.
     */
    Adaptador adaptador;
    /**
     * Holds only the dialog of the most recently started task; each onPostExecute dismisses
     * whatever this field holds at the moment it runs.
     */
    ProgressDialog progressDialog;
    String[] linha1;
    String[] linha2;
    String[] linha3;
    String[] linha4;
    String[] linha5;
    String[] linha6 = new String[10];
    /**
     * Bound to the layout's ad view in onPostExecute, not in onCreate, so it stays null until the
     * first fetch has finished.
     */
    private AdView mAdView;

    private RecyclerView recyclerView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        getSupportActionBar().hide();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Button atualizar = findViewById(R.id.atualizar);

        recyclerView = findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Vertical linear layout: section banners, header rows and team rows stack top to bottom
        // in exactly the order the task adds them to the list.
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        ArrayList<ClasseModelo> classeModeloArrayList;
        classeModeloArrayList = new ArrayList<>();

        // onPostExecute is posted to this same main thread, so it cannot run before onCreate
        // returns; the empty adapter set below is therefore always in place first and is then
        // replaced by the task's result.
        new fazerRequisicao().execute();

      // Starts empty so the RecyclerView has an adapter before any data arrives; nothing in this
      // file adds to this list afterwards.
      adaptador = new Adaptador(classeModeloArrayList);
      recyclerView.setAdapter(adaptador);
      adaptador.notifyDataSetChanged();


        atualizar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // An AsyncTask instance can execute only once, so each tap creates a new task
                // instead of re-running the first one.
                new fazerRequisicao().execute();
            }
        });
    }

    /**
     * Runs in three steps: onPreExecute and onPostExecute on the main thread, doInBackground on a
     * worker thread. The list returned by doInBackground is handed to onPostExecute, and an empty
     * list is the only failure signal.
     */
    public class fazerRequisicao extends AsyncTask<Void, Void, List<ClasseModelo>> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Built with the activity as context and kept in the outer field so that onPostExecute
            // can dismiss it later.
            progressDialog = new ProgressDialog(MainActivity.this);
            progressDialog.setTitle("Carregando Tabela");
            progressDialog.setMessage("Loadingg...");
            progressDialog.setIndeterminate(false);
            progressDialog.show();


        }

        /**
         * On success it builds 16 rows in a fixed order: a banner and a header for group A, that
         * group's six team rows, then a banner, a header and six rows for group B. It runs off the
         * main thread because the network request blocks.
         */
        @Override
        protected List<ClasseModelo> doInBackground(Void... voids) {

            List<ClasseModelo> lista = new ArrayList<>();
            lista.clear();

            // The parsing below expects at least 3 tables, 7 rows in tables 0 and 2, row texts of
            // at least three characters and at least 106 stats cells. A shorter page throws an
            // IndexOutOfBoundsException, which is caught like a network error: either way the list
            // comes back empty.
            try {
                // Blocking GET; HTTP errors and timeouts surface as IOException subclasses, which
                // the catch below turns into an empty list.
                Document doc = Jsoup.connect("https://gauchazh.clicrbs.com.br/esportes/tabelas/gauchao").get();
                // Tables are chosen purely by their position in the document: index 0 feeds group
                // A and index 2 feeds group B, while the table at index 1 is never read.
                Elements tabelas = doc.select("table");
                System.out.println("table aqui " + tabelas.size());

                Element tabelaA = tabelas.get(0);
                Elements trs = tabelaA.select("tr");

                Element tabelaB = tabelas.get(2);
                Elements trsB = tabelaB.select("tr");
                // Debug output only, but it still evaluates trsB.get(2) and its substring, so it
                // can throw before any row is built.
                System.out.println("trs aqui " + trsB.get(2).text().substring(trsB.get(2).text().length() - 3));

                // Every td under every element with class stats-table is gathered in document
                // order into one flat list, so teams are told apart only by index. Team row r,
                // counting 0 for group A's 1º up to 11 for group B's 6º, starts at cell 9*r.
                Elements lines = doc.select("div.stats-table");
                Elements dados = lines.select("td");
                // eachText() keeps only cells that have text and builds a new list on every call.
                // One empty cell therefore shifts every later index. These nine prints read cells
                // 0 to 8, so a page with fewer text cells fails here.
                System.out.println("TDss 0 " + dados.eachText().get(0));
                System.out.println("TDss 1 " + dados.eachText().get(1));
                System.out.println("TDss 2 " + dados.eachText().get(2));
                System.out.println("TDss 3 " + dados.eachText().get(3));
                System.out.println("TDss 4 " + dados.eachText().get(4));
                System.out.println("TDss 5 " + dados.eachText().get(5));
                System.out.println("TDss 6 " + dados.eachText().get(6));
                System.out.println("TDss 7 " + dados.eachText().get(7));
                System.out.println("TDss 8 " + dados.eachText().get(8));

               // A sigla do time são os três últimos caracteres de cada linha
               int img0 = R.mipmap.ic_launcher;
               int img1 = R.mipmap.ic_launcher;
               int img2 = R.mipmap.ic_launcher;
               int img3 = R.mipmap.ic_launcher;
               int img4 = R.mipmap.ic_launcher;
               int img5 = R.mipmap.ic_launcher;

                // Rows 1 to 6 of the group A table map to places 1º to 6º; row 0 is not read. This
                // first chain also resets each slot to the launcher icon whenever the code is not
                // INT. The later chains only overwrite on a match, so a code that matches none
                // keeps the launcher icon. Example: a row ending in ECJ gets ic_launcher here and
                // juventude four chains later.
                if(trs.get(1).text().substring(trs.get(1).text().length() - 3).equals("INT")) {
                    img0 = R.drawable.inter;
                } else {img0 = R.mipmap.ic_launcher;}
                if(trs.get(2).text().substring(trs.get(2).text().length() - 3).equals("INT")) {
                    img1 = R.drawable.inter;
                } else {img1 = R.mipmap.ic_launcher;}
                if(trs.get(3).text().substring(trs.get(3).text().length() - 3).equals("INT")) {
                    img2 = R.drawable.inter;
                } else {img2 = R.mipmap.ic_launcher;}
                if(trs.get(4).text().substring(trs.get(4).text().length() - 3).equals("INT")) {
                    img3 = R.drawable.inter;
                } else {img3 = R.mipmap.ic_launcher;}
                if(trs.get(5).text().substring(trs.get(5).text().length() - 3).equals("INT")) {
                    img4 = R.drawable.inter;
                } else {img4 = R.mipmap.ic_launcher;}
                if(trs.get(6).text().substring(trs.get(6).text().length() - 3).equals("INT")) {
                    img5 = R.drawable.inter;
                } else {img5 = R.mipmap.ic_launcher;}

                // Codes are exact, case-sensitive three-character matches, and each chain tests
                // all six rows. A later matching chain would win, but since the codes are
                // distinct, at most one chain can match a given row.
                if(trs.get(1).text().substring(trs.get(1).text().length() - 3).equals("YFC")) {
                    img0 = R.drawable.ipiranga;
                }
                if(trs.get(2).text().substring(trs.get(2).text().length() - 3).equals("YFC")) {
                    img1 = R.drawable.ipiranga;
                }
                if(trs.get(3).text().substring(trs.get(3).text().length() - 3).equals("YFC")) {
                    img2 = R.drawable.ipiranga;
                }
                if(trs.get(4).text().substring(trs.get(4).text().length() - 3).equals("YFC")) {
                    img3 = R.drawable.ipiranga;
                }
                if(trs.get(5).text().substring(trs.get(5).text().length() - 3).equals("YFC")) {
                    img4 = R.drawable.ipiranga;
                }
                if(trs.get(6).text().substring(trs.get(6).text().length() - 3).equals("YFC")) {
                    img5 = R.drawable.ipiranga;
                }

                if(trs.get(1).text().substring(trs.get(1).text().length() - 3).equals("PLT")) {
                    img0 = R.drawable.pelotas;
                }
                if(trs.get(2).text().substring(trs.get(2).text().length() - 3).equals("PLT")) {
                    img1 = R.drawable.pelotas;
                }
                if(trs.get(3).text().substring(trs.get(3).text().length() - 3).equals("PLT")) {
                    img2 = R.drawable.pelotas;
                }
                if(trs.get(4).text().substring(trs.get(4).text().length() - 3).equals("PLT")) {
                    img3 = R.drawable.pelotas;
                }
                if(trs.get(5).text().substring(trs.get(5).text().length() - 3).equals("PLT")) {
                    img4 = R.drawable.pelotas;
                }
                if(trs.get(6).text().substring(trs.get(6).text().length() - 3).equals("PLT")) {
                    img5 = R.drawable.pelotas;
                }

                if(trs.get(1).text().substring(trs.get(1).text().length() - 3).equals("ECJ")) {
                    img0 = R.drawable.juventude;
                }
                if(trs.get(2).text().substring(trs.get(2).text().length() - 3).equals("ECJ")) {
                    img1 = R.drawable.juventude;
                }
                if(trs.get(3).text().substring(trs.get(3).text().length() - 3).equals("ECJ")) {
                    img2 = R.drawable.juventude;
                }
                if(trs.get(4).text().substring(trs.get(4).text().length() - 3).equals("ECJ")) {
                    img3 = R.drawable.juventude;
                }
                if(trs.get(5).text().substring(trs.get(5).text().length() - 3).equals("ECJ")) {
                    img4 = R.drawable.juventude;
                }
                if(trs.get(6).text().substring(trs.get(6).text().length() - 3).equals("ECJ")) {
                    img5 = R.drawable.juventude;
                }

                if(trs.get(1).text().substring(trs.get(1).text().length() - 3).equals("NHA")) {
                    img0 = R.drawable.novohamburgo;
                }
                if(trs.get(2).text().substring(trs.get(2).text().length() - 3).equals("NHA")) {
                    img1 = R.drawable.novohamburgo;
                }
                if(trs.get(3).text().substring(trs.get(3).text().length() - 3).equals("NHA")) {
                    img2 = R.drawable.novohamburgo;
                }
                if(trs.get(4).text().substring(trs.get(4).text().length() - 3).equals("NHA")) {
                    img3 = R.drawable.novohamburgo;
                }
                if(trs.get(5).text().substring(trs.get(5).text().length() - 3).equals("NHA")) {
                    img4 = R.drawable.novohamburgo;
                }
                if(trs.get(6).text().substring(trs.get(6).text().length() - 3).equals("NHA")) {
                    img5 = R.drawable.novohamburgo;
                }

                if(trs.get(1).text().substring(trs.get(1).text().length() - 3).equals("SLU")) {
                    img0 = R.drawable.saoluiz;
                }
                if(trs.get(2).text().substring(trs.get(2).text().length() - 3).equals("SLU")) {
                    img1 = R.drawable.saoluiz;
                }
                if(trs.get(3).text().substring(trs.get(3).text().length() - 3).equals("SLU")) {
                    img2 = R.drawable.saoluiz;
                }
                if(trs.get(4).text().substring(trs.get(4).text().length() - 3).equals("SLU")) {
                    img3 = R.drawable.saoluiz;
                }
                if(trs.get(5).text().substring(trs.get(5).text().length() - 3).equals("SLU")) {
                    img4 = R.drawable.saoluiz;
                }
                if(trs.get(6).text().substring(trs.get(6).text().length() - 3).equals("SLU")) {
                    img5 = R.drawable.saoluiz;
                }

                ///Série B

                int imgb0 = R.mipmap.ic_launcher;
                // Same scheme for the group B table: the CAX chain either sets the image or resets
                // it to the launcher icon, and every following chain overrides only on a match.
                int imgb1 = R.mipmap.ic_launcher;
                int imgb2 = R.mipmap.ic_launcher;
                int imgb3 = R.mipmap.ic_launcher;
                int imgb4 = R.mipmap.ic_launcher;
                int imgb5 = R.mipmap.ic_launcher;

                // Reads rows 1 to 6 of the table at index 2, mapping them to group B places 1º to
                // 6º in the same way as group A.
                if(trsB.get(1).text().substring(trsB.get(1).text().length() - 3).equals("CAX")) {
                    imgb0 = R.drawable.caxias;
                } else {imgb0 = R.mipmap.ic_launcher;}
                if(trsB.get(2).text().substring(trsB.get(2).text().length() - 3).equals("CAX")) {
                    imgb1 = R.drawable.caxias;
                } else {imgb1 = R.mipmap.ic_launcher;}
                if(trsB.get(3).text().substring(trsB.get(3).text().length() - 3).equals("CAX")) {
                    imgb2 = R.drawable.caxias;
                } else {imgb2 = R.mipmap.ic_launcher;}
                if(trsB.get(4).text().substring(trsB.get(4).text().length() - 3).equals("CAX")) {
                    imgb3 = R.drawable.caxias;
                } else {imgb3 = R.mipmap.ic_launcher;}
                if(trsB.get(5).text().substring(trsB.get(5).text().length() - 3).equals("CAX")) {
                    imgb4 = R.drawable.caxias;
                } else {imgb4 = R.mipmap.ic_launcher;}
                if(trsB.get(6).text().substring(trsB.get(6).text().length() - 3).equals("CAX")) {
                    imgb5 = R.drawable.caxias;
                } else {imgb5 = R.mipmap.ic_launcher;}

                if(trsB.get(1).text().substring(trsB.get(1).text().length() - 3).equals("GRE")) {
                    imgb0 = R.drawable.gremio;
                }
                if(trsB.get(2).text().substring(trsB.get(2).text().length() - 3).equals("GRE")) {
                    imgb1 = R.drawable.gremio;
                }
                if(trsB.get(3).text().substring(trsB.get(3).text().length() - 3).equals("GRE")) {
                    imgb2 = R.drawable.gremio;
                }
                if(trsB.get(4).text().substring(trsB.get(4).text().length() - 3).equals("GRE")) {
                    imgb3 = R.drawable.gremio;
                }
                if(trsB.get(5).text().substring(trsB.get(5).text().length() - 3).equals("GRE")) {
                    imgb4 = R.drawable.gremio;
                }
                if(trsB.get(6).text().substring(trsB.get(6).text().length() - 3).equals("GRE")) {
                    imgb5 = R.drawable.gremio;
                }

                if(trsB.get(1).text().substring(trsB.get(1).text().length() - 3).equals("SAJ")) {
                    imgb0 = R.drawable.saojose;
                }
                if(trsB.get(2).text().substring(trsB.get(2).text().length() - 3).equals("SAJ")) {
                    imgb1 = R.drawable.saojose;
                }
                if(trsB.get(3).text().substring(trsB.get(3).text().length() - 3).equals("SAJ")) {
                    imgb2 = R.drawable.saojose;
                }
                if(trsB.get(4).text().substring(trsB.get(4).text().length() - 3).equals("SAJ")) {
                    imgb3 = R.drawable.saojose;
                }
                if(trsB.get(5).text().substring(trsB.get(5).text().length() - 3).equals("SAJ")) {
                    imgb4 = R.drawable.saojose;
                }
                if(trsB.get(6).text().substring(trsB.get(6).text().length() - 3).equals("SAJ")) {
                    imgb5 = R.drawable.saojose;
                }

                if(trsB.get(1).text().substring(trsB.get(1).text().length() - 3).equals("ESP")) {
                    imgb0 = R.drawable.esportivo;
                }
                if(trsB.get(2).text().substring(trsB.get(2).text().length() - 3).equals("ESP")) {
                    imgb1 = R.drawable.esportivo;
                }
                if(trsB.get(3).text().substring(trsB.get(3).text().length() - 3).equals("ESP")) {
                    imgb2 = R.drawable.esportivo;
                }
                if(trsB.get(4).text().substring(trsB.get(4).text().length() - 3).equals("ESP")) {
                    imgb3 = R.drawable.esportivo;
                }
                if(trsB.get(5).text().substring(trsB.get(5).text().length() - 3).equals("ESP")) {
                    imgb4 = R.drawable.esportivo;
                }
                if(trsB.get(6).text().substring(trsB.get(6).text().length() - 3).equals("ESP")) {
                    imgb5 = R.drawable.esportivo;
                }

                if(trsB.get(1).text().substring(trsB.get(1).text().length() - 3).equals("CEA")) {
                    imgb0 = R.drawable.aimore;
                }
                if(trsB.get(2).text().substring(trsB.get(2).text().length() - 3).equals("CEA")) {
                    imgb1 = R.drawable.aimore;
                }
                if(trsB.get(3).text().substring(trsB.get(3).text().length() - 3).equals("CEA")) {
                    imgb2 = R.drawable.aimore;
                }
                if(trsB.get(4).text().substring(trsB.get(4).text().length() - 3).equals("CEA")) {
                    imgb3 = R.drawable.aimore;
                }
                if(trsB.get(5).text().substring(trsB.get(5).text().length() - 3).equals("CEA")) {
                    imgb4 = R.drawable.aimore;
                }
                if(trsB.get(6).text().substring(trsB.get(6).text().length() - 3).equals("CEA")) {
                    imgb5 = R.drawable.aimore;
                }

                if(trsB.get(1).text().substring(trsB.get(1).text().length() - 3).equals("BRS")) {
                    imgb0 = R.drawable.brapel;
                }
                if(trsB.get(2).text().substring(trsB.get(2).text().length() - 3).equals("BRS")) {
                    imgb1 = R.drawable.brapel;
                }
                if(trsB.get(3).text().substring(trsB.get(3).text().length() - 3).equals("BRS")) {
                    imgb2 = R.drawable.brapel;
                }
                if(trsB.get(4).text().substring(trsB.get(4).text().length() - 3).equals("BRS")) {
                    imgb3 = R.drawable.brapel;
                }
                if(trsB.get(5).text().substring(trsB.get(5).text().length() - 3).equals("BRS")) {
                    imgb4 = R.drawable.brapel;
                }
                if(trsB.get(6).text().substring(trsB.get(6).text().length() - 3).equals("BRS")) {
                    imgb5 = R.drawable.brapel;
                }


               // Section banner row: a blank position, the section image and empty strings in
               // every text column.
               lista.add(new ClasseModelo(" ",R.drawable.a,"","","","","","","",""));

                // Header row: its seven labels sit in the same argument slots as the seven stat
                // strings of each team row, so the columns line up in the adapter.
                lista.add(new ClasseModelo(" ",R.drawable.gauchao,"G A","P","J","V","E","D","GP","GC"));

               // Place 1º takes its code from the last three characters of row 1 and its stats
               // from cells 0 to 6. Each team owns nine cells in the flat list, but only the first
               // seven are passed; cells 7 and 8 are skipped, which is why the next team starts at
               // 9.
               lista.add(new ClasseModelo("1º",img0,trs.get(1).text().substring(trs.get(1).text().length() - 3),dados.eachText().get(0),
                       dados.eachText().get(1), dados.eachText().get(2),dados.eachText().get(3),dados.eachText().get(4),dados.eachText().get(5),
                       dados.eachText().get(6)));

               lista.add(new ClasseModelo("2º",img1,trs.get(2).text().substring(trs.get(2).text().length() - 3),dados.eachText().get(9),
                       dados.eachText().get(10), dados.eachText().get(11),dados.eachText().get(12),dados.eachText().get(13),dados.eachText().get(14),
                       dados.eachText().get(15))); 
                lista.add(new ClasseModelo("3º",img2,trs.get(3).text().substring(trs.get(3).text().length() - 3),dados.eachText().get(18),
                        dados.eachText().get(19), dados.eachText().get(20),dados.eachText().get(21),dados.eachText().get(22),dados.eachText().get(23),
                        dados.eachText().get(24)));
                // Place 4º is team row r = 3, so 9 * 3 = 27 gives cells 27 to 33.
                lista.add(new ClasseModelo("4º",img3,trs.get(4).text().substring(trs.get(4).text().length() - 3),dados.eachText().get(27),
                        dados.eachText().get(28), dados.eachText().get(29),dados.eachText().get(30),dados.eachText().get(31),dados.eachText().get(32),
                        dados.eachText().get(33)));
                lista.add(new ClasseModelo("5º",img4,trs.get(5).text().substring(trs.get(5).text().length() - 3),dados.eachText().get(36),
                        dados.eachText().get(37), dados.eachText().get(38),dados.eachText().get(39),dados.eachText().get(40),dados.eachText().get(41),
                        dados.eachText().get(42)));
                lista.add(new ClasseModelo("6º",img5,trs.get(6).text().substring(trs.get(6).text().length() - 3),dados.eachText().get(45),
                        dados.eachText().get(46), dados.eachText().get(47),dados.eachText().get(48),dados.eachText().get(49),dados.eachText().get(50),
                        dados.eachText().get(51)));


               lista.add(new ClasseModelo(" ",R.drawable.b,"","","","","","","",""));

               lista.add(new ClasseModelo(" ",R.drawable.gauchao,"G B","P","J","V","E","D","GP","GC"));

              // Group B continues the same flat cell list. Its 1º is overall team row 6, so 9 * 6
              // = 54 gives cells 54 to 60, and its 6º (row 11) ends at cell 105, the highest index
              // read.
              lista.add(new ClasseModelo("1º",imgb0,trsB.get(1).text().substring(trsB.get(1).text().length() - 3),dados.eachText().get(54),
                       dados.eachText().get(55), dados.eachText().get(56),dados.eachText().get(57),dados.eachText().get(58),dados.eachText().get(59),
                       dados.eachText().get(60)));

              lista.add(new ClasseModelo("2º",imgb1,trsB.get(2).text().substring(trsB.get(2).text().length() - 3),dados.eachText().get(63),
                       dados.eachText().get(64), dados.eachText().get(65),dados.eachText().get(66),dados.eachText().get(67),dados.eachText().get(68),
                       dados.eachText().get(69)));
              lista.add(new ClasseModelo("3º",imgb2,trsB.get(3).text().substring(trsB.get(3).text().length() - 3),dados.eachText().get(72),
                       dados.eachText().get(73), dados.eachText().get(74),dados.eachText().get(75),dados.eachText().get(76),dados.eachText().get(77),
                       dados.eachText().get(78)));
              lista.add(new ClasseModelo("4º",imgb3,trsB.get(4).text().substring(trsB.get(4).text().length() - 3),dados.eachText().get(81),
                       dados.eachText().get(82), dados.eachText().get(83),dados.eachText().get(84),dados.eachText().get(85),dados.eachText().get(86),
                       dados.eachText().get(87)));
              lista.add(new ClasseModelo("5º",imgb4,trsB.get(5).text().substring(trsB.get(5).text().length() - 3),dados.eachText().get(90),
                       dados.eachText().get(91), dados.eachText().get(92),dados.eachText().get(93),dados.eachText().get(94),dados.eachText().get(95),
                       dados.eachText().get(96)));
              lista.add(new ClasseModelo("6º",imgb5,trsB.get(6).text().substring(trsB.get(6).text().length() - 3),dados.eachText().get(99),
                       dados.eachText().get(100), dados.eachText().get(101),dados.eachText().get(102),dados.eachText().get(103),dados.eachText().get(104),
                       dados.eachText().get(105)));

            } catch (IOException | IndexOutOfBoundsException e) {
                // Only logs; the user learns of the failure from the toast that onPostExecute
                // shows for the empty list.
                e.printStackTrace();
                System.out.println("Deu guru mano!!");
                // Drops rows that were already added before the failure. A page that breaks
                // midway, for example at group B's first stats cell 54, then yields no partial
                // table.
                lista.clear();
            }
            // Never null: 16 rows on success, an empty list on any caught failure.
            return lista;
        }

        @Override
        protected void onPostExecute(List<ClasseModelo> classeModeloList) {
            super.onPostExecute(classeModeloList);
            // A new adapter replaces the previous one, so the earlier list is dropped rather than
            // merged. An empty result from a failed fetch clears the table and says so.
            adaptador = new Adaptador(classeModeloList);
            recyclerView.setAdapter(adaptador);
            adaptador.notifyDataSetChanged();
            if (classeModeloList.isEmpty()) {
                Toast.makeText(MainActivity.this, "Erro ao carregar a tabela", Toast.LENGTH_LONG).show();
            }
            // Dismisses the dialog held in the shared field, which is the one created by the most
            // recent onPreExecute.
            progressDialog.dismiss();



            // Banner
            MobileAds.initialize(getApplicationContext(),"ca-app-pub-0000000000000000/0000000000");
            // The layout's ad view is looked up and loaded here after every fetch, whether it
            // succeeded or failed, so each refresh requests a new banner.
            mAdView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

            AdView adView = new AdView(getApplicationContext());
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        }

    }



}
