/*
 * Holds one row for display: a position label, a crest image resource id, a team name, and points,
 * games, wins, draws, losses, goals for and goals against, the stats as Strings. Every value is
 * set in the constructor and there are no setters, so an updated row needs a new object.
 */
package com.zalmeto.campeonatogaucho;

public class ClasseModelo {

    private String indice;
    private int escudo;
    private String time;
    private String pontos;
    private String jogos;
    private String vitorias;
    private String empates;
    private String derrotas;
    private String gols;
    private String gContra;

    /**
     * Parameter order matches Adaptador's setData order, which reads these values through the
     * getters below.
     */
    public ClasseModelo(String indice, int escudo, String time, String pontos, String jogos, String vitorias, String empates, String derrotas, String gols, String gContra) {
        this.indice = indice;
        this.escudo = escudo;
        this.time = time;
        this.pontos = pontos;
        this.jogos = jogos;
        this.vitorias = vitorias;
        this.empates = empates;
        this.derrotas = derrotas;
        this.gols = gols;
        this.gContra = gContra;
    }

    public String getIndice() {
        return indice;
    }

    public int getEscudo() {
        return escudo;
    }

    public String getTime() {
        return time;
    }

    public String getPontos() {
        return pontos;
    }

    public String getJogos() {
        return jogos;
    }

    public String getVitorias() {
        return vitorias;
    }

    public String getEmpates() {
        return empates;
    }

    public String getDerrotas() {
        return derrotas;
    }

    public String getGols() {
        return gols;
    }

    public String getgContra() {
        return gContra;
    }
}
