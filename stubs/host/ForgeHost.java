// The host's part of loading the mod, as Forge does it, over the stand-in for Minecraft and Forge: for
// each mod file (a classpath root holding META-INF/mods.toml) it constructs the @Mod class with its
// own mod bus, registers every @Mod.EventBusSubscriber class on MinecraftForge.EVENT_BUS, then fires
// the item and creative-tab registries. Run as the example, it prints each tab's entries.
package host;

import java.io.IOException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public final class ForgeHost {
    public static final ForgeRegistry<CreativeModeTab> CREATIVE_MODE_TABS = new ForgeRegistry<>(Registries.f_279569_);
    private static boolean booted;

    private ForgeHost() {
    }

    /** Loads every mod on the classpath once; later calls do nothing. */
    public static synchronized void boot() throws Exception {
        if (booted) {
            return;
        }
        booted = true;
        List<IEventBus> modBuses = new ArrayList<>();
        for (URL modsToml : Collections.list(ForgeHost.class.getClassLoader().getResources("META-INF/mods.toml"))) {
            List<Class<?>> classes = scan(Path.of(modsToml.toURI()).getParent().getParent());
            IEventBus modBus = new EventBus();
            modBuses.add(modBus);
            FMLJavaModLoadingContext.begin(modBus);
            for (Class<?> type : classes) {
                if (type.isAnnotationPresent(Mod.class)) {
                    type.getConstructor().newInstance();
                }
            }
            for (Class<?> type : classes) {
                if (type.isAnnotationPresent(Mod.EventBusSubscriber.class)) {
                    MinecraftForge.EVENT_BUS.register(type);
                }
            }
        }
        for (ForgeRegistry<?> registry : List.of(ForgeRegistries.ITEMS, CREATIVE_MODE_TABS)) {
            for (IEventBus modBus : modBuses) {
                modBus.post(new RegisterEvent(registry));
            }
        }
    }

    /** The classes of a mod file, loaded but not initialised. */
    private static List<Class<?>> scan(Path root) throws IOException, ClassNotFoundException {
        List<Class<?>> classes = new ArrayList<>();
        List<Path> files;
        try (Stream<Path> walk = Files.walk(root)) {
            files = walk.filter(file -> file.toString().endsWith(".class")).sorted().toList();
        }
        for (Path file : files) {
            String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
            classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, ForgeHost.class.getClassLoader()));
        }
        return classes;
    }

    public static void main(String[] args) throws Exception {
        boot();
        for (CreativeModeTab tab : CREATIVE_MODE_TABS.getValues()) {
            List<ItemStack> entries = tab.getDisplayItems();
            System.out.println(CREATIVE_MODE_TABS.getKey(tab) + " \"" + tab.getDisplayName().getString() + "\", icon "
                    + ForgeRegistries.ITEMS.getKey(tab.getIconItem().m_41720_()) + ", " + entries.size() + " entries:");
            for (ItemStack entry : entries) {
                System.out.println("  " + ForgeRegistries.ITEMS.getKey(entry.m_41720_()) + "  " + entry.m_41720_().getDescription().getString());
            }
        }
    }
}
