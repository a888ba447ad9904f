/*
 * Holds one adjacency entry: the index of the neighbouring vertex and the weight of the edge
 * toward it.
 */
package outils;

public class Fils {
    private int nom;
    private double poids;

    public Fils(int nom, double poids) {
        this.nom = nom;
        this.poids = poids;
    }

    public int getNom() {
        return nom;
    }

    public double getPoids() {
        return poids;
    }

    @Override
    public String toString() {
        return nom+"-"+ poids;
    }
}
