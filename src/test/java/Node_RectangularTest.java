/*
 * Checks a node's box: the default size, where the box sits, and which of its borders contains
 * counts as inside. It also checks how draw on an image changes the box for a short name and for a
 * wide one, and that later moves stay put.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class Node_RectangularTest
   {
   @Test
   void box_is_100_by_60_at_the_point_cut_to_int_with_left_and_top_edges_in()
      {
      // The point is cut to (10,20), so the box spans x 10 to 110 and y 20 to 80. The right and
      // bottom borders are outside it.
      Node_Rectangular n = new Node_Rectangular("A", new Point2D.Double(10.7, 20.2));
      assertEquals(10, n.getX1());
      assertEquals(20, n.getY1());
      assertEquals(100, n.getWidth());
      assertEquals(60, n.getHeight());
      assertTrue(n.contains(new Point2D.Double(10, 20)));
      assertTrue(n.contains(new Point2D.Double(109.5, 79.5)));
      assertFalse(n.contains(new Point2D.Double(110, 50)));
      assertFalse(n.contains(new Point2D.Double(50, 80)));
      }

   @Test
   void draw_keeps_a_short_name_box_moves_a_wide_one_about_the_centre_and_leaves_red()
      {
      BufferedImage image = new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB);
      Graphics2D g2 = image.createGraphics();
      Node_Rectangular n = new Node_Rectangular("A", new Point2D.Double(10.7, 20.2));
      n.draw(g2);
      assertEquals(10, n.getX1());
      assertEquals(20, n.getY1());
      // The image starts black, so a white pixel at the corner shows something was drawn where the
      // box still stands.
      assertEquals(Color.WHITE.getRGB(), image.getRGB(10, 20));
      assertEquals(Color.RED, g2.getColor());

      String wide = "a name far too wide";
      int width = g2.getFontMetrics().stringWidth(wide);
      n.setName(wide);
      // The colour is set to white first, so red afterwards comes from this draw and is not left
      // over from the last one.
      g2.setColor(Color.WHITE);
      n.draw(g2);
      // The box centre was x 60 (10 + 50). A box width + 60 wide about that centre starts at 60 -
      // width/2 - 30, using integer division.
      assertEquals(60 - width / 2 - 30, n.getX1());
      assertEquals(20, n.getY1());
      assertEquals(Color.RED, g2.getColor());
      }

   @Test
   void a_wide_box_takes_its_drawn_width_and_stays_where_it_is_moved()
      {
      Graphics2D g2 = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB).createGraphics();
      String wide = "a name far too wide";
      int width = g2.getFontMetrics().stringWidth(wide);
      Node_Rectangular n = new Node_Rectangular(wide, new Point2D.Double(10, 20));
      n.draw(g2);
      assertEquals(width + 60, n.getWidth());
      // The last column inside a box width + 60 wide is x1 + width + 59.
      assertTrue(n.contains(new Point2D.Double(n.getX1() + width + 59, 50)));

      // After draw has widened the box, the setters and another draw keep the new corner instead
      // of centring it again.
      n.setX1(200);
      n.setY1(100);
      n.draw(g2);
      assertEquals(200, n.getX1());
      assertEquals(100, n.getY1());
      }
   }
