/*
 * Builds an undirected graph of places from a text file and answers adjacency, edge-weight and
 * distance queries on it. loadGraph picks one of two parsers. One reads a weighted format with
 * coordinates and also records the smallest edge weight and the smallest straight-line distance
 * between two places. The other reads an edge-list format with no weights or coordinates. Each
 * parser creates every Lieu first, then attaches each edge as a Fils to both endpoints. Vertex
 * indices are positions in lesSommets, from 0 to nb-1.
 */
package outils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.ArrayList;

public class GrapheDeLieux
    {   ArrayList<Lieu> lesSommets = new ArrayList<>();
        int nb ;
        /**
         * Smallest edge weight from the weighted file; stays 0 for edge-list graphs, whose loader
         * never sets it.
         */
        double poidsMinTerre;
        /**
         * Smallest distance between two places' coordinates; also stays 0 for edge-list graphs.
         */
        double poidsMinAir;
    
    public int getNbSommets()
        {   return nb;}

    public ArrayList<Lieu> getLesLieux(){
        return lesSommets;
    }
    
    /**
     * Scans d's adjacency list and returns the weight of the first entry pointing to a, or 0 when
     * d has no edge to a.
     */
    public double getCoutArete(int d,int a)
        {
        for (Fils fil : lesSommets.get(d).getFils())
            if(fil.getNom()==a)return fil.getPoids();
        return 0;
        }

     public double getPoidsMinTerre()
        {   return poidsMinTerre; }

     public double getPoidsMinAir()
        {   return poidsMinAir; }


    /**
     * Repeated edges in the file appear here as repeated entries, in file order.
     */
    public ArrayList<Integer> getAdjacents(int x)
        {   // calculer la liste des sommets adjacents à x
            ArrayList<Integer> l = new ArrayList<>();
                for (Fils fil : lesSommets.get(x).getFils()) {
                    l.add(fil.getNom());
                }
            return l;
        }
     public ArrayList<Integer> getSommets()
        {   // calculer la liste des sommets
            ArrayList<Integer> l = new ArrayList<>();
            for(int i = 0; i<nb; i++){
                l.add(i);
            }
            return l;
        }
    
     private void setNbSommets(int n)
        {   this.nb = n ;}
      
    @Override
    public String toString(){
        String ref="Graphe avec "+nb+" sommets : \n";
        for (Lieu l: lesSommets)ref=ref+l+"\n";
        return ref;
    }
    
    // imports
    //------------------------------------------------------
    public static GrapheDeLieux loadGraph(String nomfichier, boolean poids)
    {   // chargement d'un fichier descriptif d'un graphe
        
        // True selects the coordinate-and-weight format, false the edge-list format.
        if (poids) return loadGraphAvPoids(nomfichier);
        else return loadGraphPourColor(nomfichier);
    }

        private static GrapheDeLieux loadGraphPourColor(String nomfichier)
    {   try (BufferedReader in = new BufferedReader(new FileReader(nomfichier)))
        {   GrapheDeLieux lg = new GrapheDeLieux();
            // Lines starting with p give the vertex count as their third token, lines starting
            // with e give one edge between two vertex numbers, and any other line is skipped.
            for (String line; (line = in.readLine()) != null; )
            {   String[] toks = line.split("\\s+");
                if (toks[0].equals("e"))
                {   int x1 = Integer.valueOf(toks[1])-1;
                    int x2 = Integer.valueOf(toks[2])-1;
                    lg.lesSommets.get(x1).addFils(new Fils(x2,0));
                    lg.lesSommets.get(x2).addFils(new Fils(x1,0));
                }
                else if (toks[0].equals("p"))
                {   int nbs = Integer.valueOf(toks[2]);
                    lg.setNbSommets(nbs);                 
                    // The p line must come before any e line, because edges are attached to the
                    // Lieu objects created here; otherwise get throws and the loader returns null.
                    for (int i = 0; i<nbs; i++) lg.lesSommets.add(new Lieu(i,0,0));
                }
            }
            return lg;
        }
        catch (Exception e)
        {   System.out.println("pb / file " + nomfichier);
            return null;
        }
    }
     private static GrapheDeLieux loadGraphAvPoids(String nomfichier)
    {   try (BufferedReader in = new BufferedReader(new FileReader(nomfichier)))
        {   GrapheDeLieux lg = new GrapheDeLieux();
            // Starts at Integer.MAX_VALUE so the first edge weight replaces it; with no edge lines
            // poidsMinTerre keeps that value.
            double mini =  Integer.MAX_VALUE;
            // Expected layout: the vertex count, then one line of integer x y per vertex in index
            // order, then one edge per line as 0-based a b weight, all separated by single spaces.
            int nbs = Integer.parseInt(in.readLine());
            lg.setNbSommets(nbs);
            for (int i = 0; i < nbs; i++)
            {   String[] toks = in.readLine().split(" ");
                int x = Integer.parseInt(toks[0]);
                int y = Integer.parseInt(toks[1]);
                lg.lesSommets.add(new Lieu(i, x, y));
            }
            for (String line = in.readLine(); line != null; line = in.readLine())
            {   String[] toks = line.split(" ");
                int x1 = Integer.parseInt(toks[0]);
                int x2 = Integer.parseInt(toks[1]);
                double c = Double.parseDouble(toks[2]);
                if (c<mini) mini=c;
                // Both endpoints get an entry, so the adjacency lists stay symmetric.
                lg.lesSommets.get(x1).addFils(new Fils(x2,c));
                lg.lesSommets.get(x2).addFils(new Fils(x1,c));
            }
            lg.poidsMinTerre = mini;
            // Runs only after every coordinate has been read.
            lg.poidsMinAir = poidsAvDist(lg);
            return lg;
        }
        catch (Exception e)
        {   e.printStackTrace();
            return null;
        }
    }

    /**
     * Compares each unordered pair i<j once, n(n-1)/2 distances; with fewer than two places the
     * loops never run and Integer.MAX_VALUE is returned.
     */
    private static double poidsAvDist(GrapheDeLieux l){
        double min = Integer.MAX_VALUE;
        for(int i=0; i<l.lesSommets.size()-1;i++){
            for(int j=i+1; j<l.lesSommets.size(); j++){
                double distance = l.dist(i,j);
                if(distance<min){
                    min = distance;
                }
            }
        }
        return min;

    }

    public double dist(int i, int j){
        return dist(lesSommets.get(i).getX(), lesSommets.get(i).getY(), lesSommets.get(j).getX(), lesSommets.get(j).getY());
    }

    public static double dist(int x1, int y1, int x2, int y2){
        // Euclidean distance between two points, e.g. (0,0) to (3,4) gives sqrt(9+16)=5.
        return Math.sqrt((double)((x2-x1)*(x2-x1))+(y2-y1)*(y2-y1));
    }
    
    public static void main(String[] args)
    {   
        // The paths are relative to the working directory; each weighted load prints the computed
        // minimum edge weight next to an expected one.
        GrapheDeLieux lg = loadGraph("../Data/town10.txt",true);
        System.out.println("Cas 1 : le graphe contient des poids et des coordonnees :\n"+lg);
        System.out.println("avec un poids min de (on attend 152.4958208392524) :"+lg.getPoidsMinTerre());
        
        GrapheDeLieux mg = loadGraph("../Data/town30.txt",true);
        System.out.println("Cas 1 : le graphe contient des poids et des coordonnees :\n"+mg);
        System.out.println("avec un poids min de (on attend 16.3) :"+mg.getPoidsMinTerre());
        
        GrapheDeLieux ng = loadGraph("../Data/pb-colorations/jean.col",false);
        System.out.println("Cas 2 : le graphe ne contient pas de poids, ni de coordonnees :\n"+ng);
        
        GrapheDeLieux hg = loadGraph("../Data/pb-colorations/flat20_3_0.col",false);
        System.out.println("Cas 3 : le graphe ne contient pas de poids, ni de coordonnees :\n"+hg);
    }
}
