/*
 * Builds one SmallRyeConfig during class initialisation, registers it as the global MicroProfile
 * config, then fills each public config-root field by reflection. root derives a property prefix
 * from the root's ConfigRoot name. fill walks the non-static, non-final fields up the class chain.
 * value and map turn each property's text into the field's type, recursing into groups, Optionals,
 * collections and nested maps. Static initialisers run in source order, so registration finishes
 * before any root is filled, and the locale block runs after its object exists. A failure while
 * converting or reflecting leaves the class uninitialised.
 */
package io.quarkus.runtime.generated;

import java.lang.invoke.MethodType;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.OptionalInt;
import java.util.Set;

import org.eclipse.microprofile.config.spi.ConfigProviderResolver;
import org.eclipse.microprofile.config.spi.Converter;
import org.jboss.pnc.logging.kafka.KafkaLogConfig;

import io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig;
import io.quarkus.logging.json.runtime.JsonLogConfig;
import io.quarkus.oidc.client.runtime.OidcClientsConfig;
import io.quarkus.opentelemetry.runtime.config.TracerRuntimeConfig;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.LocalesBuildTimeConfig;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.TlsConfig;
import io.quarkus.runtime.annotations.ConfigGroup;
import io.quarkus.runtime.annotations.ConfigItem;
import io.quarkus.runtime.annotations.ConfigRoot;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.HyphenateEnumConverter;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.util.StringUtil;
import io.quarkus.scheduler.runtime.SchedulerConfig;
import io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig;
import io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig;
import io.quarkus.undertow.runtime.ServletRuntimeConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.HttpHostConfigSource;
import io.smallrye.config.Converters;
import io.smallrye.config.SmallRyeConfig;

/**
 * The config roots that the start-up tasks read, filled once from the service's configuration
 * (application.properties, system properties, environment) with Quarkus's defaults.
 */
public class Config {

    /**
     * This field is built before the static block that registers it, because static fields and
     * blocks initialise in source order.
     */
    private static final SmallRyeConfig CONFIG = ConfigUtils.configBuilder(true, LaunchMode.NORMAL)
            .withSources(new HttpHostConfigSource(1)).build();

    static {
        QuarkusConfigFactory.setConfig(CONFIG);
        // Registration is keyed to the thread context class loader, so ConfigProvider.getConfig
        // calls made under that loader, such as ApplicationImpl.getName, get this instance.
        ConfigProviderResolver.instance().registerConfig(CONFIG, Thread.currentThread().getContextClassLoader());
    }

    /**
     * Each root is filled once here and holds the values as read then; later property changes do
     * not reach these objects.
     */
    public static final HttpConfiguration HttpConfiguration_2 = root(new HttpConfiguration());
    public static final HttpBuildTimeConfig HttpBuildTimeConfig = root(new HttpBuildTimeConfig());
    public static final VertxConfiguration VertxConfiguration = root(new VertxConfiguration());
    public static final LiveReloadConfig LiveReloadConfig_2 = root(new LiveReloadConfig());
    public static final ShutdownConfig ShutdownConfig = root(new ShutdownConfig());
    public static final ServletRuntimeConfig ServletRuntimeConfig_2 = root(new ServletRuntimeConfig());
    public static final SwaggerUiRuntimeConfig SwaggerUiRuntimeConfig_2 = root(new SwaggerUiRuntimeConfig());
    public static final SchedulerConfig SchedulerConfig = root(new SchedulerConfig());
    public static final OidcClientsConfig OidcClientsConfig = root(new OidcClientsConfig());
    public static final TlsConfig TlsConfig = root(new TlsConfig());
    public static final HibernateValidatorBuildTimeConfig HibernateValidatorBuildTimeConfig = root(new HibernateValidatorBuildTimeConfig());
    public static final KafkaLogConfig KafkaLogConfig = root(new KafkaLogConfig());
    public static final ThreadPoolConfig ThreadPoolConfig = root(new ThreadPoolConfig());
    public static final LogConfig LogConfig = root(new LogConfig());
    public static final LogBuildTimeConfig LogBuildTimeConfig = root(new LogBuildTimeConfig());
    public static final ConsoleRuntimeConfig ConsoleRuntimeConfig = root(new ConsoleRuntimeConfig());
    public static final TracerRuntimeConfig TracerRuntimeConfig = root(new TracerRuntimeConfig());
    public static final JsonLogConfig JsonLogConfig_2 = root(new JsonLogConfig());
    public static final OpenApiRuntimeConfig OpenApiRuntimeConfig = root(new OpenApiRuntimeConfig());
    /**
     * This object is not passed to root, so no property is read for it; its two fields are set by
     * the block below instead.
     */
    public static final LocalesBuildTimeConfig LocalesBuildTimeConfig = new LocalesBuildTimeConfig();

    static {
        // Its defaults are expressions of the JVM's locale.
        LocalesBuildTimeConfig.defaultLocale = Locale.getDefault();
        LocalesBuildTimeConfig.locales = Set.of(Locale.getDefault());
    }

    /**
     * Fills a config root from the configuration: each field is an item under quarkus.ROOT-NAME, named after the
     * field (hyphenated) or its {@link ConfigItem#name()}, with its {@link ConfigItem#defaultValue()}; group fields
     * are filled the same way under their item's name, map keys come from the property names.
     */
    private static <T> T root(T root) {
        Class<?> type = root.getClass();
        // getAnnotation returns null for a class without ConfigRoot, and name() then throws
        // NullPointerException, so only annotated roots may be passed.
        String name = type.getAnnotation(ConfigRoot.class).name();
        // Example, for a root whose name is left at the default: HttpBuildTimeConfig loses its
        // suffix to give Http, then is hyphenated to http, giving the prefix quarkus.http.
        // VertxConfiguration gives quarkus.vertx, because the regex backtracks from Config to
        // Configuration.
        if (name.equals(ConfigItem.HYPHENATED_ELEMENT_NAME)) {
            name = StringUtil.hyphenate(type.getSimpleName().replaceFirst("(BuildTime|Runtime)?(Config|Configuration)$", ""));
        }
        fill(root, "quarkus." + name);
        return root;
    }

    /**
     * Superclass fields are filled too. When value returns null, the field keeps its constructor
     * value, which is how an unset primitive item keeps its default.
     */
    private static void fill(Object group, String prefix) {
        try {
            for (Class<?> type = group.getClass(); type != Object.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers()) || field.isSynthetic()) {
                        continue;
                    }
                    ConfigItem item = field.getAnnotation(ConfigItem.class);
                    // For a field fooBar, no ConfigItem or the hyphenated default gives foo-bar,
                    // ELEMENT_NAME keeps fooBar, and an explicit name is used as it stands. PARENT
                    // makes the key the prefix itself, so the group's items sit directly under the
                    // enclosing key.
                    String name = item == null ? ConfigItem.HYPHENATED_ELEMENT_NAME : item.name();
                    name = name.equals(ConfigItem.HYPHENATED_ELEMENT_NAME) ? StringUtil.hyphenate(field.getName())
                            : name.equals(ConfigItem.ELEMENT_NAME) ? field.getName() : name;
                    String key = name.equals(ConfigItem.PARENT) ? prefix : prefix + "." + name;
                    // A map at the prefix itself shares that key with its sibling items, so their
                    // names are excluded. Example: under quarkus.a, the property quarkus.a.x.url
                    // adds map key x only when x is not another item's name.
                    Object value = field.getType() == Map.class
                            ? map(field.getGenericType(), key, key.equals(prefix) ? itemNames(group.getClass()) : Set.of())
                            : value(field.getGenericType(), key, item == null ? ConfigItem.NO_DEFAULT : item.defaultValue());
                    if (value != null) {
                        field.setAccessible(true);
                        field.set(group, value);
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            // Reflection failures are rethrown as IllegalStateException, which fails
            // initialisation of the enclosing class.
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    private static Object value(Type type, String key, String defaultValue) throws ReflectiveOperationException {
        Class<?> raw = raw(type);
        // A config group gets a new instance through its no-argument constructor and is filled
        // under the item's own key; the item's default value plays no part.
        if (raw.isAnnotationPresent(ConfigGroup.class)) {
            Object group = raw.getDeclaredConstructor().newInstance();
            fill(group, key);
            return group;
        }
        // getValue is null when the property is absent. The ConfigItem default then applies,
        // unless the item is marked NO_DEFAULT.
        String text = CONFIG.getConfigValue(key).getValue();
        if (text == null && !defaultValue.equals(ConfigItem.NO_DEFAULT)) {
            text = defaultValue;
        }
        if (raw == Optional.class) {
            // For Optional, empty text counts as absent. The inner value is converted by recursion
            // with the found text as the default, so the recursion reads the same key and falls
            // back to that text.
            return text == null || text.isEmpty() ? Optional.empty() : Optional.of(value(parameter(type, 0), key, text));
        }
        if (raw == OptionalInt.class) {
            // Integer.parseInt throws NumberFormatException on text that is not a whole number.
            return text == null || text.isEmpty() ? OptionalInt.empty() : OptionalInt.of(Integer.parseInt(text));
        }
        if (text == null) {
            // With no text and no default, List and Set become empty immutable collections; every
            // other type yields null, so fill keeps the field's initial value.
            return raw.isPrimitive() ? null : raw == List.class ? List.of() : raw == Set.class ? Set.of() : null;
        }
        if (raw == List.class || raw == Set.class) {
            Class<?> element = raw(parameter(type, 0));
            // Enum elements go through HyphenateEnumConverter. Any other element type needs a
            // converter registered with the config, and requireConverter fails when there is none.
            Converter converter = element.isEnum() ? new HyphenateEnumConverter(element) : CONFIG.requireConverter(element);
            // The collection converter splits the text into elements, so for example a,b gives two
            // elements. A List field gets an ArrayList and a Set field a HashSet.
            return Converters.newCollectionConverter(converter, raw == List.class ? ArrayList::new : HashSet::new).convert(text);
        }
        // A primitive converts through its wrapper, for example int through Integer, and Field.set
        // unboxes the result into the field.
        return raw.isEnum() ? new HyphenateEnumConverter(raw).convert(text) : CONFIG.convert(text, (Class<?>) (raw.isPrimitive() ? wrap(raw) : raw));
    }

    /** A map's keys are the next segments of the property names under its key, but for the item names given. */
    private static Map<String, Object> map(Type type, String key, Set<String> itemNames) throws ReflectiveOperationException {
        // Keys come from scanning every property name. Under key quarkus.a, the property
        // quarkus.a.x.url gives segment x. A quoted segment is kept whole up to its closing quote:
        // "x.y".url gives segment "x.y", stored as x.y.
        Map<String, Object> map = new HashMap<>();
        for (String property : CONFIG.getPropertyNames()) {
            if (property.startsWith(key + ".")) {
                String rest = property.substring(key.length() + 1);
                String segment = rest.startsWith("\"") ? rest.substring(0, rest.indexOf('"', 1) + 1) : rest.split("\\.")[0];
                // Duplicates are checked by the unquoted name, so each key is built once, from the
                // first property seen for it. Its value is read under key plus the segment with
                // its quotes intact.
                if (!itemNames.contains(segment) && !map.containsKey(segment.replace("\"", ""))) {
                    Type valueType = parameter(type, 1);
                    // A nested map recurses with an empty name set, so every segment under it
                    // becomes a key.
                    map.put(segment.replace("\"", ""), raw(valueType) == Map.class ? map(valueType, key + "." + segment, Set.of())
                            : value(valueType, key + "." + segment, ConfigItem.NO_DEFAULT));
                }
            }
        }
        return map;
    }

    /** The names of the items that a group with a map under its own name holds besides the map's keys. */
    private static Set<String> itemNames(Class<?> group) {
        // A PARENT item whose type is a group contributes its own fields' names, since those items
        // sit directly under the same key as the map.
        Set<String> items = new HashSet<>();
        for (Class<?> type = group; type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                ConfigItem item = field.getAnnotation(ConfigItem.class);
                if (item != null && item.name().equals(ConfigItem.PARENT) && field.getType().isAnnotationPresent(ConfigGroup.class)) {
                    items.addAll(itemNames(field.getType()));
                } else {
                    items.add(item == null || item.name().equals(ConfigItem.HYPHENATED_ELEMENT_NAME) ? StringUtil.hyphenate(field.getName()) : item.name());
                }
            }
        }
        return items;
    }

    private static Class<?> raw(Type type) {
        // Only classes and parameterized types are handled; a type variable or wildcard would fail
        // the cast with ClassCastException.
        return type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type;
    }

    private static Type parameter(Type type, int index) {
        // Index 0 is the element type of an Optional or collection; index 1 is a Map's value type.
        return ((ParameterizedType) type).getActualTypeArguments()[index];
    }

    private static Class<?> wrap(Class<?> primitive) {
        // MethodType.wrap maps a primitive to its wrapper, for example int.class to Integer.class.
        return MethodType.methodType(primitive).wrap().returnType();
    }
}
