/*
 * A Swing panel where mouse presses and releases edit a diagram of rectangular nodes and the
 * transitions joining them, according to the mode string the shared Toolbar reports. A press
 * places a node named with the last entered text, starts a connection, deletes a node with its
 * edges or a lone edge, or renames a node. A release finishes a connection. The nodes and edges
 * lists and each node's own list of incident edges are kept in step by the add and remove paths.
 * The static saisie carries the entered text, and main builds the window with the toolbar above
 * the panel.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * The drawing area beside the toolbar, and the program's start. It reads the toolbar's mode on
 * each mouse press and release.
 */
public class split02 extends JPanel
   {
   // The text last entered with the toolbar's text button.
   static String saisie = "";

   private Toolbar toolbar;
   /**
    * List order is drawing order, so a later node paints over an earlier one; node_at relies on
    * this. It is package visible so tests can read it.
    */
   ArrayList<Node_Rectangular> nodes = new ArrayList<Node_Rectangular>();
   /**
    * Each edge here is also in the incident list of both its nodes, and remove_edge keeps these
    * lists in step.
    */
   ArrayList<Edge_transition> edges = new ArrayList<Edge_transition>();
   // The node a connection starts from, between press and release.
   private Node_Rectangular start_node;

   /**
    * The toolbar is only read, on each press and release, so a mode change takes effect at the
    * next press.
    */
   public split02(Toolbar toolbar)
      {
      this.toolbar = toolbar;
      setBackground(Color.WHITE);
      addMouseListener(
            new MouseAdapter()
               {
               public void mousePressed(MouseEvent e)
                  {
                  pressed(e.getPoint());
                  }
               public void mouseReleased(MouseEvent e)
                  {
                  released(e.getPoint());
                  }
               });
      }

   /**
    * The field is static, so the text is shared by every panel and is used by the next node placed
    * or renamed.
    */
   public static void transfert_set(String text)
      {
      saisie = text;
      }

   private void pressed(Point p)
      {
      // An unknown mode, such as LINE or CIRCLE, matches no branch and only repaints.
      String mode = toolbar.get_action_selected();
      Node_Rectangular node = node_at(p);
      if (mode.equals("RECTANGLE") || mode.equals("STATE"))
         {
         // A node is added even over an existing one, and the new node becomes the topmost.
         nodes.add(new Node_Rectangular(saisie, p));
         }
      else if (mode.equals("CONNECTION"))
         {
         // This is null when the press misses every node, and released then makes no edge.
         start_node = node;
         }
      else if (mode.equals("DELETE"))
         {
         if (node != null)
            {
            // Once the node is out of the list, removing its edges leaves its own list alone.
            nodes.remove(node);
            // Iterating a list that remove_edge changes would throw
            // ConcurrentModificationException, which the earlier removal avoids. The deleted node
            // keeps its own list.
            for (Edge_transition edge : node.incidentEdges())
               {
               remove_edge(edge);
               }
            }
         else
            {
            // Edges are searched only when no node is under the point, so a node over an edge
            // wins.
            Edge_transition edge = edge_at(p);
            if (edge != null)
               {
               remove_edge(edge);
               }
            }
         }
      else if (mode.equals("TEXT") && node != null)
         {
         // A press on empty space in TEXT mode changes nothing.
         node.setName(saisie);
         }
      // The panel repaints on every press, even when nothing changed.
      repaint();
      }

   private void released(Point p)
      {
      Node_Rectangular end_node = node_at(p);
      // The press and the release must land on two different nodes. A release on empty space or on
      // the same node drops the connection.
      if (toolbar.get_action_selected().equals("CONNECTION") && start_node != null && end_node != null
            && end_node != start_node)
         {
         Edge_transition edge = new Edge_transition(start_node, end_node);
         edges.add(edge);
         // Registering the edge on both ends lets deleting either node find and remove it.
         start_node.addIncidentEdge(edge);
         end_node.addIncidentEdge(edge);
         repaint();
         }
      // The start is cleared on every release, so a later release cannot reuse an old press.
      start_node = null;
      }

   // The topmost node under p, or null.
   private Node_Rectangular node_at(Point p)
      {
      // The scan keeps the last hit, not the first, because later nodes are drawn on top.
      Node_Rectangular found = null;
      for (Node_Rectangular node : nodes)
         {
         if (node.contains(p))
            {
            found = node;
            }
         }
      return found;
      }

   /**
    * Returns the first edge in list order whose shape contains p, or null when none does.
    */
   private Edge_transition edge_at(Point p)
      {
      for (Edge_transition edge : edges)
         {
         if (edge.contains(p))
            {
            return edge;
            }
         }
      return null;
      }

   /**
    * Every node is scanned, not only the two ends. Removing an edge a node does not hold leaves
    * that node's list unchanged.
    */
   private void remove_edge(Edge_transition edge)
      {
      edges.remove(edge);
      for (Node_Rectangular node : nodes)
         {
         node.incidentEdges().remove(edge);
         }
      }

   /**
    * Edges are painted first and nodes after them, so the boxes cover any edge beneath them.
    */
   protected void paintComponent(Graphics g)
      {
      super.paintComponent(g);
      Graphics2D g2 = (Graphics2D) g;
      for (Edge_transition edge : edges)
         {
         g2.setColor(Color.BLACK);
         g2.draw(edge.getShape());
         }
      // draw leaves the colour red, so it is set back before each node.
      for (Node_Rectangular node : nodes)
         {
         g2.setColor(Color.BLACK);
         node.draw(g2);
         }
      }

   /**
    * The window is built on the event dispatch thread. The same toolbar is handed to the panel, so
    * the panel reads the mode its buttons set.
    */
   public static void main(String[] args)
      {
      SwingUtilities.invokeLater(
            new Runnable()
               {
               public void run()
                  {
                  JFrame frame = new JFrame("Diagram editor");
                  frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
                  Toolbar toolbar = new Toolbar();
                  frame.add(toolbar, BorderLayout.NORTH);
                  frame.add(new split02(toolbar), BorderLayout.CENTER);
                  frame.setSize(800, 600);
                  frame.setVisible(true);
                  }
               });
      }
   }
