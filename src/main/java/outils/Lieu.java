/*
 * Represents one vertex with an integer index, integer coordinates and an adjacency list of Fils
 * entries, which GrapheDeLieux fills through addFils.
 */
package outils;

import java.util.ArrayList;
import java.util.List;

public class Lieu {
    private int nom;
    private int x;
    private int y;

    private ArrayList<Fils> lesFils;

    public Lieu(int nom, int x, int y) {
        this.nom = nom;
        this.x = x;
        this.y = y;
        this.lesFils = new ArrayList<Fils>();
    }

    /**
     * Returns the field itself, so changing the list changes this vertex's adjacency.
     */
    public List<Fils> getFils() {
        return lesFils;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }
    public int getNom(){
        return this.nom;
    }


    public void addFils(Fils f){
        lesFils.add(f);
    }
    @Override
    public String toString() {
        // Each neighbour prints as index-weight followed by a space, e.g. one neighbour 1 with
        // weight 2.5 gives (0,(1-2.5 )).
        String s = "("+ nom + ",(";
        for (Fils f: lesFils)s=s+f+" ";
        s=s+"))";
        return s;
    }

    /* main */
    public static void main(String[] args){
        Lieu l = new Lieu(0,50,100);
        System.out.println("l = "+l);

    }

}
