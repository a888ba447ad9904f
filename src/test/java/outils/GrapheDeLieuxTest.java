/*
 * Tests that GrapheDeLieux.loadGraph reads two text formats into the same graph queries: the
 * boolean true selects a vertex count, coordinates and weighted edges, and false selects the c/p/e
 * coloration format. Each test writes its input into a temporary file through fichier, loads it,
 * then checks vertices, neighbours, edge costs and minimum weights.
 */
package outils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GrapheDeLieuxTest {
    /**
     * Three places at (0,0), (3,4) and (10,0), joined by one edge 0-1 of weight 7.5.
     */
    private static final String TROIS_LIEUX = "3\n0 0\n3 4\n10 0\n0 1 7.5\n";

    @Rule
    public TemporaryFolder dossier = new TemporaryFolder();

    /**
     * Returns the path of a new file in the per-test TemporaryFolder, so each test reads its own
     * copy.
     */
    private String fichier(String contenu) throws Exception {
        File f = dossier.newFile();
        Files.writeString(f.toPath(), contenu);
        return f.getPath();
    }

    @Test
    public void chargeLeFormatAvecPoids() throws Exception {
        // The appended edge 1-2 gives vertex 1 the neighbours 0 and 2, and each cost reads the
        // same from either end.
        GrapheDeLieux g = GrapheDeLieux.loadGraph(fichier(TROIS_LIEUX + "1 2 9.25\n"), true);
        assertEquals(3, g.getNbSommets());
        assertEquals(Arrays.asList(0, 1, 2), g.getSommets());
        assertEquals(Arrays.asList(0, 2), g.getAdjacents(1));
        assertEquals(Arrays.asList(1), g.getAdjacents(2));
        assertEquals(7.5, g.getCoutArete(1, 0), 0);
        assertEquals(9.25, g.getCoutArete(2, 1), 0);
        assertEquals(7.5, g.getPoidsMinTerre(), 0);
        // The closest pair by straight-line distance is (0,0) and (3,4): sqrt(9+16) = 5, below 10
        // and about 8.06.
        assertEquals(5, g.getPoidsMinAir(), 1e-9);
    }

    @Test
    public void chargeLeFormatDeColoration() throws Exception {
        // Vertices in this format count from 1, so e 1 2 and e 2 3 become edges 0-1 and 1-2.
        GrapheDeLieux g = GrapheDeLieux.loadGraph(fichier("c commentaire\np edge 3 2\ne 1 2\ne 2 3\n"), false);
        assertEquals(3, g.getNbSommets());
        assertEquals(Arrays.asList(0, 2), g.getAdjacents(1));
        assertEquals(Arrays.asList(1), g.getAdjacents(0));
        // Without weights in the file, an existing edge costs 0.
        assertEquals(0, g.getCoutArete(2, 1), 0);
    }

    @Test
    public void unFichierAbsentDonneNull() {
        String absent = new File(dossier.getRoot(), "absent.txt").getPath();
        // A missing file yields null in both formats instead of throwing.
        assertNull(GrapheDeLieux.loadGraph(absent, true));
        assertNull(GrapheDeLieux.loadGraph(absent, false));
    }

    @Test
    public void coutNulEntreNonAdjacentsEtDistances() throws Exception {
        GrapheDeLieux g = GrapheDeLieux.loadGraph(fichier(TROIS_LIEUX), true);
        // 0 and 2 are not adjacent, so the cost is 0 even though their distance is 10.
        assertEquals(0, g.getCoutArete(0, 2), 0);
        assertEquals(5, g.dist(0, 1), 1e-9);
        assertEquals(5, GrapheDeLieux.dist(0, 0, 3, 4), 1e-9);
    }

    @Test
    public void sansAretePoidsMinTerreResteMaxValue() throws Exception {
        GrapheDeLieux g = GrapheDeLieux.loadGraph(fichier("2\n0 0\n3 4\n"), true);
        // With no edge at all, the minimum land weight keeps Integer.MAX_VALUE.
        assertEquals(Integer.MAX_VALUE, g.getPoidsMinTerre(), 0);
    }

    @Test
    public void toStringListeChaqueSommet() throws Exception {
        GrapheDeLieux g = GrapheDeLieux.loadGraph(fichier(TROIS_LIEUX), true);
        // Each line lists a vertex with its neighbour-weight pairs, and an isolated vertex shows
        // ().
        assertEquals("Graphe avec 3 sommets : \n(0,(1-7.5 ))\n(1,(0-7.5 ))\n(2,())\n", g.toString());
    }

    @Test
    public void chargeLesFichiersLivres() {
        // These paths are relative, so this test needs the working directory to contain Data.
        GrapheDeLieux town10 = GrapheDeLieux.loadGraph("Data/town10.txt", true);
        assertEquals(10, town10.getNbSommets());
        assertEquals(152.4958208392524, town10.getPoidsMinTerre(), 0);
        GrapheDeLieux town30 = GrapheDeLieux.loadGraph("Data/town30.txt", true);
        assertEquals(30, town30.getNbSommets());
        assertEquals(16.3, town30.getPoidsMinTerre(), 0);
        assertEquals(8, GrapheDeLieux.loadGraph("Data/pb-colorations/jean.col", false).getNbSommets());
        assertEquals(20, GrapheDeLieux.loadGraph("Data/pb-colorations/flat20_3_0.col", false).getNbSommets());
    }
}
