/*
 * Drives the real window that split02.main starts. It finds the toolbar, clicks its buttons by
 * tooltip on the event thread and checks the mode each one sets. It also checks the text dialog
 * that hands its text to split02, and the Preferences and Properties windows. One window is
 * started for all the tests, so the frame, the toolbar and the mode they leave behind are shared.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.util.function.Predicate;

import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.RepaintManager;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The toolbar as split02.main puts it in the program's window.
 */
class ToolbarTest
   {
   static JFrame frame;
   static Toolbar toolbar;

   @BeforeAll
   static void start() throws Exception
      {
      split02.main(new String[0]);
      // main only queues the window building with invokeLater, so an empty task waited for here
      // returns after the window exists.
      SwingUtilities.invokeAndWait(() -> {});
      // The program's frame is taken to be the first frame.
      frame = (JFrame) Frame.getFrames()[0];
      toolbar = (Toolbar) find(frame.getContentPane(), k -> k instanceof Toolbar);
      }

   static Component find(Container c, Predicate<Component> p)
      {
      for (Component k : c.getComponents())
         {
         // The search is depth first and tests a component before looking inside it, returning the
         // first match.
         Component f = p.test(k) ? k : k instanceof Container ? find((Container) k, p) : null;
         if (f != null)
            return f;
         }
      return null;
      }

   static JButton button(String tip)
      {
      // Buttons are told apart only by tooltip. A tooltip that matches nothing gives null, and
      // click then fails.
      return (JButton) find(toolbar, k -> k instanceof JButton && tip.equals(((JButton) k).getToolTipText()));
      }

   static void click(String tip) throws Exception
      {
      // invokeAndWait returns only after the button's action has run.
      SwingUtilities.invokeAndWait(() -> button(tip).doClick());
      }

   /** Clicks a button whose action blocks on a modal window, and waits for a window of the type. */
   static <T extends Window> T open(String tip, Class<T> type) throws Exception
      {
      // The click is queued without waiting, and the test thread polls for the window up to 100
      // times, 50 ms apart, about five seconds in all.
      SwingUtilities.invokeLater(() -> button(tip).doClick());
      for (int i = 0; i < 100; i++, Thread.sleep(50))
         for (Window w : Window.getWindows())
            if (type.isInstance(w) && w.isShowing())
               return type.cast(w);
      // fail throws, and its generic return type lets it stand as the return value.
      return fail("no " + type.getName() + " opened");
      }

   @Test
   void each_mode_button_sets_its_exact_value() throws Exception
      {
      // The test checks only the strings. LINE and CIRCLE have no branch in split02.
      String[][] modes = {{"Draw rectangle", "RECTANGLE"}, {"Draw line", "LINE"}, {"Draw circle", "CIRCLE"},
            {"Delete", "DELETE"}, {"Draw box", "STATE"}, {"Draw connection", "CONNECTION"}};
      for (String[] m : modes)
         {
         click(m[0]);
         assertEquals(m[1], toolbar.get_action_selected());
         }
      }

   @Test
   void text_button_sets_TEXT_and_hands_the_entered_text_to_split02() throws Exception
      {
      TextDialog dialog = open("Draw text", TextDialog.class);
      JTextField field = (JTextField) find(dialog.getContentPane(), k -> k instanceof JTextField);
      // postActionEvent fires the field's listeners as Enter would, which closes the dialog.
      SwingUtilities.invokeAndWait(() -> { field.setText("Start"); field.postActionEvent(); });
      // One more trip through the event thread, so that the click which opened the dialog can
      // finish before the checks.
      SwingUtilities.invokeAndWait(() -> {});
      assertEquals("TEXT", toolbar.get_action_selected());
      assertEquals("Start", split02.saisie);
      }

   @Test
   void search_and_properties_open_their_windows_and_leave_the_mode() throws Exception
      {
      click("Draw line");
      DialogPreferences dialog = open("Search", DialogPreferences.class);
      // The window must be a modal dialog owned by the program's frame.
      assertTrue(dialog.isModal());
      assertSame(frame, dialog.getOwner());
      assertEquals("Preferences", dialog.getTitle());
      // The dialog's first button is the one that closes it.
      SwingUtilities.invokeAndWait(((JButton) find(dialog.getContentPane(), k -> k instanceof JButton))::doClick);
      SwingUtilities.invokeAndWait(() -> {});
      assertFalse(dialog.isShowing());

      boolean[] repainted = {false};
      // The repaint manager is replaced to record whether a repaint of the toolbar is requested.
      // The one-element array lets the inner class set the flag.
      RepaintManager.setCurrentManager(new RepaintManager()
         {
         public void addDirtyRegion(JComponent c, int x, int y, int w, int h)
            {
            repainted[0] |= c == toolbar;
            super.addDirtyRegion(c, x, y, w, h);
            }
         });
      JColorChooser chooser = (JColorChooser) find(open("Properties...", pipo.class).getContentPane(), k -> k instanceof JColorChooser);
      // The flag is reset in the same event-thread task just before the colour change, so only a
      // repaint caused by that change counts.
      SwingUtilities.invokeAndWait(() -> { repainted[0] = false; chooser.setColor(Color.GREEN); });
      // Passing null puts the default manager back.
      RepaintManager.setCurrentManager(null);
      assertTrue(repainted[0]);
      // The mode set before the two windows opened must be unchanged.
      assertEquals("LINE", toolbar.get_action_selected());
      }
   }
