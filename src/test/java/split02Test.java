/*
 * Feeds a split02 panel synthetic mouse events, setting the toolbar mode before each. A single
 * sequence, where each step relies on the last, checks placing, joining, painting, renaming and
 * deleting.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.List;

import org.junit.jupiter.api.Test;

class split02Test
   {
   Toolbar toolbar = new Toolbar();
   split02 area = new split02(toolbar);

   void mouse(String mode, int id, int x, int y)
      {
      toolbar.set_action_selected(mode);
      // dispatchEvent delivers the event straight to the panel's mouse listener, with no window
      // shown.
      area.dispatchEvent(new MouseEvent(area, id, 0, 0, x, y, 1, false, MouseEvent.BUTTON1));
      }

   void join(int x1, int y1, int x2, int y2)
      {
      mouse("CONNECTION", MouseEvent.MOUSE_PRESSED, x1, y1);
      mouse("CONNECTION", MouseEvent.MOUSE_RELEASED, x2, y2);
      }

   @Test
   void places_joins_renames_and_deletes_by_the_toolbar_mode()
      {
      split02.transfert_set("A");
      mouse("RECTANGLE", MouseEvent.MOUSE_PRESSED, 10, 10);
      split02.transfert_set("B");
      // A spans x 10 to 110 and y 10 to 70. B spans x 300 to 400.
      mouse("STATE", MouseEvent.MOUSE_PRESSED, 300, 10);
      Node_Rectangular a = area.nodes.get(0);
      Node_Rectangular b = area.nodes.get(1);
      assertEquals("A", a.getName());
      assertEquals(300, b.getX1());

      // Three joins are refused: a press on nothing, a release on nothing, and a press and release
      // inside the same node.
      join(500, 500, 310, 20);
      join(20, 20, 500, 500);
      join(20, 20, 30, 30);
      assertTrue(area.edges.isEmpty());
      join(20, 20, 310, 20);
      Edge_transition edge = area.edges.get(0);
      assertEquals(List.of(edge), a.incidentEdges());
      assertEquals(List.of(edge), b.incidentEdges());

      area.setSize(500, 100);
      BufferedImage image = new BufferedImage(500, 100, BufferedImage.TYPE_INT_RGB);
      area.paint(image.createGraphics());
      // Centres are (60,40) and (350,40), so the edge runs along y 40 from x 110 to 300 and passes
      // (205,40). B's corner is at (300,10).
      assertEquals(Color.BLACK.getRGB(), image.getRGB(205, 40));
      assertEquals(Color.BLACK.getRGB(), image.getRGB(300, 10));

      split02.transfert_set("C");
      mouse("TEXT", MouseEvent.MOUSE_PRESSED, 20, 20);
      assertEquals("C", a.getName());

      // A press on empty space that hits no edge deletes nothing.
      mouse("DELETE", MouseEvent.MOUSE_PRESSED, 500, 500);
      assertEquals(2, area.nodes.size());
      assertEquals(1, area.edges.size());
      // Deleting the edge removes it from the panel's list and from both nodes.
      mouse("DELETE", MouseEvent.MOUSE_PRESSED, 205, 40);
      assertTrue(area.edges.isEmpty() && a.incidentEdges().isEmpty() && b.incidentEdges().isEmpty());

      join(20, 20, 310, 20);
      // Deleting A also takes its edge out of B's list.
      mouse("DELETE", MouseEvent.MOUSE_PRESSED, 20, 20);
      assertEquals(List.of(b), area.nodes);
      assertTrue(area.edges.isEmpty() && b.incidentEdges().isEmpty());
      }
   }
