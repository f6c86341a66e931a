package page;

import application.Application;

import plugin.ScriptObjectImpl;

import java.awt.Frame;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the web page (the start): creates the instance in a window of its own, then takes
 * one call a line from standard input, "name arg arg ...", where double quotes group words and $
 * stands for the previous result, and prints one line for each: the result, ok for a void
 * method, or the exception. A call of one of the page's script functions prints as a line "call function(args)".
 */
public class Page
{
	public static void main(String[] args) throws Exception {
		Application.scriptHost = call -> System.out.println("call " + call);
		ScriptObjectImpl page = ScriptObjectImpl.createInstance(0, 0, 0, 800, 600);
		// the page maps the plug-in's window, as a browser maps an embedded one
		for(Frame frame : Frame.getFrames()) {
			frame.setVisible(true);
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		Object last = null;
		for(String line; (line = in.readLine()) != null; ) {
			List<String> words = new ArrayList<>();
			Matcher m = Pattern.compile("\"([^\"]*)\"|(\\S+)").matcher(line);
			while(m.find()) {
				words.add(m.group(1) != null ? m.group(1) : m.group(2));
			}
			if(words.isEmpty()) {
				continue;
			}
			try {
				Object result = call(page, words.get(0), words.subList(1, words.size()), last);
				System.out.println(result == null ? "ok" : result instanceof Object[] ? Arrays.toString((Object[])result)
						: result instanceof int[] ? Arrays.toString((int[])result) : result instanceof byte[] ? ((byte[])result).length + " bytes" : escape(result));
				last = result;
			}
			catch(InvocationTargetException e) {
				System.out.println(e.getCause());
			}
			catch(Exception e) {
				System.out.println(e);
			}
		}
		System.exit(0);
	}

	/** One line for each answer: a newline shows as \n, a page break as \f. */
	private static String escape(Object result) {
		return String.valueOf(result).replace("\n", "\\n").replace("\f", "\\f");
	}

	private static Object call(ScriptObjectImpl page, String name, List<String> words, Object last) throws Exception {
		for(Method method : ScriptObjectImpl.class.getMethods()) {
			Class<?>[] types = method.getParameterTypes();
			if(method.getName().equals(name) && types.length == words.size()) {
				Object[] values = new Object[types.length];
				for(int i = 0; i < types.length; i++) {
					values[i] = value(types[i], words.get(i), last);
				}
				return method.invoke(page, values);
			}
		}
		throw new NoSuchMethodException(name + " with " + words.size() + " arguments");
	}

	private static Object value(Class<?> type, String word, Object last) {
		if(word.equals("$")) {
			if(type.isInstance(last)) {
				return last;
			}
			word = String.valueOf(last);
		}
		if(type == int.class) {
			return Integer.parseInt(word);
		}
		if(type == long.class) {
			return Long.parseLong(word);
		}
		if(type == double.class) {
			return Double.parseDouble(word);
		}
		if(type == float.class) {
			return Float.parseFloat(word);
		}
		if(type == boolean.class) {
			return Boolean.parseBoolean(word);
		}
		if(type == byte[].class) {
			return word.getBytes(StandardCharsets.UTF_8);
		}
		return word;
	}
}
