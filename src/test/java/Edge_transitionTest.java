/*
 * Checks where an edge meets its boxes and which points hit it, using two nodes: one placed at the
 * origin and one at the given point.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.geom.Line2D;
import java.awt.geom.Point2D;

import org.junit.jupiter.api.Test;

class Edge_transitionTest
   {
   static Edge_transition edge(double x, double y)
      {
      return new Edge_transition(new Node_Rectangular("a", new Point2D.Double(0, 0)),
            new Node_Rectangular("b", new Point2D.Double(x, y)));
      }

   @Test
   void joins_the_boxes_where_the_line_between_centres_leaves_them()
      {
      // Centres are (50,30) and (250,230), so dx = dy = 200 and t = min(50/200, 30/200) = 0.15.
      // The start is (80,60) and the end is (220,200).
      Line2D line = edge(200, 200).getConnectionPoints();
      assertEquals(80, line.getX1(), 1e-9);
      assertEquals(60, line.getY1(), 1e-9);
      assertEquals(220, line.getX2(), 1e-9);
      assertEquals(200, line.getY2(), 1e-9);
      }

   @Test
   void a_point_on_the_middle_is_on_it_but_not_one_near_an_end_or_far_off()
      {
      Edge_transition e = edge(300, 0);
      // With centres (50,30) and (350,30), dy is 0, so the height term is infinite and min drops
      // it. The line runs from (100,30) to (300,30).
      assertTrue(e.contains(new Point2D.Double(200, 31)));
      assertFalse(e.contains(new Point2D.Double(102, 30)));
      assertFalse(e.contains(new Point2D.Double(200, 60)));
      }
   }
