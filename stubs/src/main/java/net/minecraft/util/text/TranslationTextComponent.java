// Stand-in of the host (Minecraft 1.16.5 / Forge), not the real code: a text given by its translation key, read from the assets/<namespace>/lang/en_us.json files on the class path.
package net.minecraft.util.text;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.github.classgraph.ClassGraph;
import io.github.classgraph.Resource;
import io.github.classgraph.ScanResult;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class TranslationTextComponent implements ITextComponent
{
    private static final Pattern LANG_FILE = Pattern.compile("assets/[^/]+/lang/en_us\\.json");

    /** Key to text of all en_us.json files on the class path; loaded on first use. */
    private static Map<String, String> language;

    private final String key;

    public TranslationTextComponent(String key)
    {
        this.key = key;
    }

    public String getKey()
    {
        return key;
    }

    /**
     * The text that the lang files hold for the key, or the key itself when none holds it.
     */
    @Override
    public String getString()
    {
        String text = language().get(key);
        return text != null ? text : key;
    }

    @Override
    public String toString()
    {
        return "TranslationTextComponent{" + key + "}";
    }

    private static synchronized Map<String, String> language()
    {
        if (language == null)
        {
            Map<String, String> loaded = new HashMap<>();
            try (ScanResult scan = new ClassGraph().acceptPaths("assets").scan())
            {
                // Class path order: the first file that holds a key gives its text.
                for (Resource resource : scan.getResourcesMatchingPattern(LANG_FILE))
                {
                    String json = new String(resource.load(), StandardCharsets.UTF_8);
                    JsonObject entries = JsonParser.parseString(json).getAsJsonObject();
                    for (Map.Entry<String, JsonElement> entry : entries.entrySet())
                    {
                        loaded.putIfAbsent(entry.getKey(), entry.getValue().getAsString());
                    }
                }
            }
            catch (IOException e)
            {
                throw new IllegalStateException("Could not read a lang file", e);
            }
            language = Collections.unmodifiableMap(loaded);
        }
        return language;
    }
}
