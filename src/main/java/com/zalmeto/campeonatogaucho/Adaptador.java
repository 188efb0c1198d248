/*
 * Shows a list of ClasseModelo rows in a RecyclerView. onCreateViewHolder inflates the linha
 * layout and looks up its views once per holder, and onBindViewHolder copies the entry at a
 * position into those views. The adapter keeps the caller's list itself, not a copy, so the
 * caller's changes appear when rows are next bound.
 */
package com.zalmeto.campeonatogaucho;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class Adaptador extends RecyclerView.Adapter<Adaptador.Viewholder> {

    /**
     * Position n on screen shows element n of this list, and its size sets the row count.
     */
    private List<ClasseModelo> classeModeloList;

    public Adaptador(List<ClasseModelo> classeModeloList) {
        this.classeModeloList = classeModeloList;
    }

    @Override
    public Adaptador.Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false takes layout params from the RecyclerView but
        // leaves attaching to it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.linha, parent, false);
        return new Viewholder(view);
    }

    @Override
    public void onBindViewHolder(Adaptador.Viewholder holder, int position) {
        // Argument order must match setData's parameters; since most are Strings, a swap would
        // still compile but fill the wrong columns.
        holder.setData(classeModeloList.get(position).getIndice(), classeModeloList.get(position).getEscudo(), classeModeloList.get(position).getTime(), classeModeloList.get(position).getPontos(), classeModeloList.get(position).getJogos(), classeModeloList.get(position).getVitorias(), classeModeloList.get(position).getEmpates(), classeModeloList.get(position).getDerrotas(), classeModeloList.get(position).getGols(), classeModeloList.get(position).getgContra());
    }

    @Override
    public int getItemCount() {
        return classeModeloList.size();
    }

    /**
     * Holds the ten looked-up views of one row so a recycled row is rebound without new
     * findViewById calls.
     */
    public class Viewholder extends RecyclerView.ViewHolder {

        private TextView indice;
        private ImageView escudo;
        private TextView time;
        private TextView pontos;
        private TextView jogos;
        private TextView vitorias;
        private TextView empates;
        private TextView derrotas;
        private TextView golsFor;
        private TextView golAgainst;


        public Viewholder(View view) {
            super(view);

            indice = view.findViewById(R.id.tvIndice);
            escudo = view.findViewById(R.id.ivEscudo);
            time = view.findViewById(R.id.tvTime);
            pontos = view.findViewById(R.id.tvPontos);
            jogos = view.findViewById(R.id.tvJogos);
            vitorias = view.findViewById(R.id.tvVitorias);
            empates = view.findViewById(R.id.tvEmpates);
            derrotas = view.findViewById(R.id.tvDerrotas);
            golsFor = view.findViewById(R.id.tvGols);
            golAgainst = view.findViewById(R.id.tvGContra);
        }

        /**
         * esc is a drawable resource id; all other values are shown verbatim, so any formatting
         * happens before the model is built.
         */
        private void setData(String i, int esc, String t, String p, String j, String v, String emp, String d, String f, String a) {
            indice.setText(i);
            escudo.setImageResource(esc);
            time.setText(t);
            pontos.setText(p);
            jogos.setText(j);
            vitorias.setText(v);
            empates.setText(emp);
            derrotas.setText(d);
            golsFor.setText(f);
            golAgainst.setText(a);
        }
    }

}
