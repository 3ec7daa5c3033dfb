/*
 * Generates one Java view binding source per layout XML file at build time. main parses each
 * layout with the JDK DOM parser and walks the root element and then every descendant in document
 * order. For each element with an android:id, other than a fragment tag, it appends a field
 * declaration and a constructor assignment to two StringBuilders, which are then spliced into a
 * fixed class template. The result is written to OUT_DIR/<package path>/databinding. type maps a
 * tag to a fully qualified view class, and camel turns snake_case resource names into class and
 * field names.
 */
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Writes a view binding class for each layout, in the shape of Android's: a public final field for
 * each view with an id (an included layout's own binding for an include), getRoot(), inflate() and
 * bind(). Run at build time: java ViewBindingGenerator.java LAYOUT_DIR OUT_DIR APP_PACKAGE
 */
public class ViewBindingGenerator {
  public static void main(String[] args) throws Exception {
    String pkg = args[2];
    // For package com.example this is OUT_DIR/com/example/databinding, matching the package line
    // written into each source.
    File out = new File(args[1], pkg.replace('.', '/') + "/databinding");
    out.mkdirs();
    for (File layout : new File(args[0]).listFiles((d, n) -> n.endsWith(".xml"))) {
      // replace removes every ".xml", so activity_main.xml gives activity_main, which is also the
      // R.layout name used in inflate.
      String name = layout.getName().replace(".xml", "");
      // The factory is not namespace-aware by default, so getAttribute("android:id") matches the
      // attribute by its literal prefixed name.
      Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(layout).getDocumentElement();
      List<Element> views = new ArrayList<>();
      // getElementsByTagName("*") returns descendants only, so the root is added first to let an
      // id on the root get a field too.
      views.add(root);
      NodeList all = root.getElementsByTagName("*");
      for (int i = 0; i < all.getLength(); i++) views.add((Element) all.item(i));
      String cls = camel(name, true) + "Binding";
      String rootType = type(root);
      StringBuilder fields = new StringBuilder(), assigns = new StringBuilder();
      for (Element v : views) {
        String id = v.getAttribute("android:id");
        // getAttribute returns an empty string when the attribute is absent, so elements without
        // an id get no field.
        if (id.isEmpty() || v.getTagName().equals("fragment")) continue;
        // "@+id/btn_go" becomes "btn_go", which is used as the R.id name and, after camel, as the
        // field btnGo.
        id = id.substring(id.indexOf('/') + 1);
        String field = camel(id, false), find = "root.findViewById(" + pkg + ".R.id." + id + ")";
        boolean include = v.getTagName().equals("include");
        // For an include, substring(8) drops the eight characters of "@layout/", so
        // layout="@layout/item_header" gives ItemHeaderBinding.
        String t = include ? camel(v.getAttribute("layout").substring(8), true) + "Binding" : type(v);
        fields.append("  public final ").append(t).append(' ').append(field).append(";\n");
        // An include's field is the nested binding built from the found view, while other views
        // are cast to their mapped type.
        assigns.append("    this.").append(field).append(" = ")
            .append(include ? t + ".bind(" + find + ")" : "(" + t + ") " + find).append(";\n");
      }
      String src = "package " + pkg + ".databinding;\n\n"
          + "import android.view.LayoutInflater;\nimport android.view.View;\nimport android.view.ViewGroup;\n\n"
          + "/** Generated from layout/" + layout.getName() + " by ViewBindingGenerator. */\n"
          + "public final class " + cls + " {\n  private final " + rootType + " rootView;\n" + fields
          + "\n  private " + cls + "(View root) {\n    this.rootView = (" + rootType + ") root;\n" + assigns + "  }\n\n"
          + "  public " + rootType + " getRoot() {\n    return rootView;\n  }\n\n"
          + "  public static " + cls + " inflate(LayoutInflater inflater) {\n    return inflate(inflater, null, false);\n  }\n\n"
          + "  public static " + cls + " inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {\n"
          + "    View root = inflater.inflate(" + pkg + ".R.layout." + name + ", parent, false);\n"
          + "    if (attachToParent) parent.addView(root);\n    return bind(root);\n  }\n\n"
          + "  public static " + cls + " bind(View root) {\n    return new " + cls + "(root);\n  }\n}\n";
      // Files.writeString truncates an existing file, so each run replaces the class from the
      // previous build.
      Files.writeString(new File(out, cls + ".java").toPath(), src);
    }
  }

  /** The view's class: a dotted tag as it is, a bare one from android.view or android.widget. */
  static String type(Element v) {
    String tag = v.getTagName();
    // A dotted tag such as androidx.recyclerview.widget.RecyclerView is already a full class name.
    if (tag.contains(".")) return tag;
    // A merge root has no view class of its own, so the generated root field is typed as plain
    // View.
    if (tag.equals("View") || tag.equals("merge")) return "android.view.View";
    // Apart from WebView, a bare tag is assumed to be in android.widget, so TextView becomes
    // android.widget.TextView.
    return tag.equals("WebView") ? "android.webkit.WebView" : "android.widget." + tag;
  }

  /**
   * Each underscore is dropped and the next character is upper-cased. With upperFirst false,
   * "btn_go" becomes "btnGo", and with upperFirst true, "item_header" becomes "ItemHeader". Other
   * letters keep their case.
   */
  static String camel(String s, boolean upperFirst) {
    StringBuilder b = new StringBuilder();
    boolean up = upperFirst;
    for (char c : s.toCharArray()) {
      if (c == '_') { up = true; continue; }
      b.append(up ? Character.toUpperCase(c) : c);
      up = false;
    }
    return b.toString();
  }
}
