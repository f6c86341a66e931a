package plugin;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;

/**
 * The panel between the frame and the root pane: its children are painted into an off-screen
 * image first, and the image is then drawn on the screen in one step.
 */
public class DoubleBuffer extends JPanel
{
	private BufferedImage buffer;

	@Override
	public void paint(Graphics g) {
		int w = Math.max(1, getWidth()), h = Math.max(1, getHeight());
		if(buffer == null || buffer.getWidth() != w || buffer.getHeight() != h) {
			buffer = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
		}
		Graphics2D off = buffer.createGraphics();
		off.setClip(g.getClip());
		super.paint(off);
		off.dispose();
		g.drawImage(buffer, 0, 0, null);
	}

	@Override
	public void update(Graphics g) {
		paint(g);
	}
}
