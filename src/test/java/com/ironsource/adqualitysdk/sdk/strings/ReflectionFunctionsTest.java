/*
 * Runs the reflection helpers and script libraries on small nested classes: Holder and Base for
 * picking fields and methods by type, modifiers, name and inheritance, and Node and Other for
 * walking an object graph with a cycle, a list and a map. Arguments go in as a list, in the order
 * a script call supplies them, usually a class or instance first and then a filter, name, rule set
 * or fallback. Where the order of found members is not fixed, results are compared as sets of
 * names.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

// The reflection helpers and script function libraries, called as a script calls them (a list of
// arguments), on classes of the test's own and on paths no hidden string stops.
public class ReflectionFunctionsTest {

    /**
     * Its field is private and declared only here, so it shows up in Holder's fields only when the
     * search includes superclasses.
     */
    static class Base {
        private String baseName = "base";

        String baseLabel() {
            return baseName;
        }
    }

    /**
     * Its fields differ in type, modifiers and declared type, so each filter in the tests matches
     * exactly one of them.
     */
    static class Holder extends Base {
        public static String tag = "t";
        /**
         * Static but final, so a filter that excludes FINAL leaves it out and "tag" is the only
         * static String left.
         */
        static final String CONSTANT = "c";
        private Integer count = 3;
        private String name = "holder";
        Map<String, Object> extras = new HashMap<>();

        static int twice(int i) {
            return 2 * i;
        }

        String label() {
            return name;
        }
    }

    /**
     * Nodes of the searched graph; next can point back to an earlier node, making a cycle.
     */
    static class Node {
        String label;
        Node next;
        List<Object> items = new ArrayList<>();
        Map<String, Object> extras = new HashMap<>();
        Other other = new Other();

        Node(String label) {
            this.label = label;
        }
    }

    /**
     * Its class is not named in the first search's rules, so its "hidden" string is not found
     * there.
     */
    static class Other {
        String hidden = "hidden";
    }

    /**
     * A modifiable ArrayList, unlike the fixed-size view Arrays.asList returns.
     */
    private static List<Object> args(Object... args) {
        return new ArrayList<>(Arrays.asList(args));
    }

    /**
     * Members must be Field or Method; anything else fails the cast.
     */
    private static Set<String> names(List<?> members) {
        Set<String> names = new HashSet<>();
        for (Object member : members) {
            names.add(member instanceof Field ? ((Field) member).getName() : ((Method) member).getName());
        }
        return names;
    }

    /**
     * Matches fields of type String that are static and not final.
     */
    private static FieldFilter staticStrings() {
        return FieldAccessor.getFieldFilter().withTargetType(String.class).withIncludeModifiers(Modifier.STATIC)
                .withExcludeModifiers(Modifier.FINAL).build();
    }

    /**
     * root's next leads to child, whose next leads back to root; the list holds a Node and a plain
     * String and the map holds a Node, giving five reachable strings.
     */
    private static Node graph() {
        Node root = new Node("root");
        root.next = new Node("child");
        root.next.next = root;
        root.items.add(new Node("in-list"));
        root.items.add("direct");
        root.extras.put("k", new Node("in-map"));
        return root;
    }

    @Test
    public void fieldFindersPickFieldsByTypeModifiersAndTypeName() {
        Holder holder = new Holder();
        assertEquals(Collections.singleton("tag"), names(FieldAccessor.findFields(args(Holder.class, staticStrings()))));
        assertEquals("tag", FieldAccessor.findField(args(Holder.class, staticStrings())).getName());
        // Matching by type works from a class or from an instance alike.
        assertEquals("count", FieldAccessor.findFieldByType(args(Holder.class, Integer.class)).getName());
        assertEquals("extras", FieldAccessor.findFieldByType(args(holder, Map.class)).getName());
        // "JAVA.UTIL.M" matches extras, whose declared type is java.util.Map, though the cases
        // differ.
        assertEquals("extras", FieldAccessor.findFieldByName(args(Holder.class, "JAVA.UTIL.M")).getName());
        // Without the true flag, the private field of the superclass is not listed; with it,
        // inherited and own fields both are.
        assertTrue(!names(FieldAccessor.findFields(args(holder))).contains("baseName"));
        assertTrue(names(FieldAccessor.findFields(args(holder, true))).containsAll(Arrays.asList("baseName", "name", "tag")));
    }

    @Test
    public void methodFindersPickMethodsByModifiersAndDepth() {
        MethodCriteria criteria = new MethodCriteria();
        // With default criteria only the methods Holder itself declares are found, not baseLabel
        // or Object's.
        assertEquals(new HashSet<>(Arrays.asList("twice", "label")), names(MethodAccessor.findMethods(args(Holder.class, criteria))));
        criteria.enabled = true;
        // Enabling the criteria with maxCount -1 brings in inherited methods up to Object's
        // hashCode.
        criteria.maxCount = -1;
        assertTrue(names(MethodAccessor.findMethods(args(new Holder(), criteria))).containsAll(Arrays.asList("label", "baseLabel", "hashCode")));
        // Requiring STATIC leaves twice as the one match.
        criteria.includeModifiers = Modifier.STATIC;
        assertEquals("twice", MethodAccessor.findMethod(args(Holder.class, criteria)).getName());
    }

    /**
     * The test fails if the call has not returned within five seconds.
     */
    @Test(timeout = 5000)
    public void criteriaBuilderAnswersAnUnknownCallWithNull() {
        assertNull(MethodAccessor.createFilter().invoke("unknown", args(), null));
    }

    @Test
    public void searchFollowsFieldsElementsAndMapValuesInsideTheNamedClassesOnly() {
        List<String> found = TextCalls.listValues(args(graph(), Collections.singletonList(Node.class.getName()), -1));
        // Each string is reported exactly once although root and child point at each other;
        // "hidden" is absent since Other is not among the named classes.
        assertEquals(new HashSet<>(Arrays.asList("root", "child", "in-list", "direct", "in-map")), new HashSet<>(found));
        assertEquals(5, found.size());

        CallDispatcher dispatcher = new CallDispatcher();
        // The rule pair names only Other, so the search starting at an Other finds its "hidden"
        // field.
        List<Object> inOther = args(new Node("x").other, CallDispatcher.newPair(args(Collections.singletonList(Other.class.getName()), -1)));
        assertEquals(Collections.singletonList("hidden"), dispatcher.invokeAllValues(null, null, inOther));
        assertEquals("hidden", dispatcher.invokeValue(null, null, inOther));
        // without rules nothing is looked up
        assertEquals(Collections.emptyList(), dispatcher.invokeAllValues(null, null, args(new Node("x").other, null)));
    }

    @Test
    public void lookupStopsAtTheFirstFieldItsRulesAccept() {
        // root has no label and no other, so the first field the rules accept is the label of
        // root.next.
        Node root = new Node(null);
        root.other = null;
        root.next = new Node("deep");
        // The lookup hands back both the accepted value and the Field it came from.
        FieldReference<String> first = ReflectionRegistry.getInstance().getFieldRegistry().lookup(root,
                new RuleSet.Builder().build(new StringFieldPredicate(), Collections.singletonList(Node.class.getName()), -1));
        assertEquals("deep", first.getValue());
        assertEquals("label", first.getField().getName());
    }

    @Test
    public void fieldReadsByFilterNameAndPath() {
        Holder holder = new Holder();
        // Holder has no Double field, so this filter matches nothing.
        FieldFilter none = FieldAccessor.getFieldFilter().withTargetType(Double.class).build();
        // Gives the value of the first field the filter accepts; the third argument is given back
        // when no field matches.
        assertEquals("t", CallDispatcher.invokeMethod(args(Holder.class, staticStrings())));
        assertEquals("fallback", CallDispatcher.invokeMethod(args(Holder.class, none, "fallback")));
        // Gives the values of all fields the filter accepts as a list; only count is an Integer.
        assertEquals(Collections.singletonList(3), CallDispatcher.prepareArgs(args(holder, FieldAccessor.getFieldFilter().withTargetType(Integer.class).build())));
        assertEquals("t", CallDispatcher.invokeForName(args(Holder.class, "tag")));
        // Lookup by name reaches a private field declared in the superclass.
        assertEquals("base", CallDispatcher.invokeForName(args(holder, "baseName")));
        // A list of names is followed as a path through fields, next then label; a step that does
        // not exist gives null.
        assertEquals("child", CallDispatcher.invokeForName(args(graph(), Arrays.asList("next", "label"))));
        assertNull(CallDispatcher.invokeForName(args(graph(), Arrays.asList("missing", "label"))));
    }

    @Test
    public void textCallsCompareSplitAtPlainSeparatorsAndJoin() {
        assertTrue(TextCalls.compareStrings(args("a", "b")) < 0);
        // Several separators may be given as a list; "." is matched as plain text, and a trailing
        // separator leaves a trailing empty string.
        assertEquals(Arrays.asList("a", "b", "c"), TextCalls.splitStrings(args("a,b;c", Arrays.asList(",", ";"))));
        assertEquals(Arrays.asList("1", "2", ""), TextCalls.splitStrings(args("1.2.", ".")));
        // Null elements are skipped by default; false as a third argument keeps them as "null"; a
        // single string instead of a list comes back as it is.
        assertEquals("a-b", TextCalls.joinStrings(args("-", Arrays.asList("a", null, "b"))));
        assertEquals("a-null-b", TextCalls.joinStrings(args("-", Arrays.asList("a", null, "b"), false)));
        assertEquals("x", TextCalls.joinStrings(args("-", "x")));
    }

    @Test
    public void listFunctionsCallTheScriptFunctionOnEachElement() {
        // Multiplies x by factor, using 1 when factor is unbound.
        ActionHandler scaled = new ActionHandler("scaled", Arrays.asList("x", "factor"), new Statement() {
            @Override
            public EvalResult process(ActionTarget scope, BridgeCall call) {
                Object factor = scope.lookup("factor");
                return new EvalResult((Integer) scope.lookup("x") * (factor == null ? 1 : (Integer) factor));
            }
        });
        ActionHandler even = new ActionHandler("even", Collections.singletonList("x"), new Statement() {
            @Override
            public EvalResult process(ActionTarget scope, BridgeCall call) {
                return new EvalResult((Integer) scope.lookup("x") % 2 == 0);
            }
        });
        // An empty script registry and no routing lambda; the functions are passed as values, not
        // looked up.
        BridgeCall call = new BridgeCall(new FunctionRegistry("script", new HashMap<String, ActionHandler>()), new ActionTarget(null), null, null);
        ListFunctions functions = new ListFunctions();
        List<Object> numbers = args(1, 2, 3, 4);
        // Without extra arguments factor stays unbound, so each number comes back unchanged.
        assertEquals(Arrays.asList(1, 2, 3, 4), functions.map(call, args(numbers, scaled)));
        // The list after the function supplies factor, 10 here.
        assertEquals(Arrays.asList(10, 20, 30, 40), functions.map(call, args(numbers, scaled, args(10))));
        assertEquals(Arrays.asList(3, 6, 9, 12), functions.map(call, args(numbers, scaled, call, args(3))));
        // Keeps only the elements for which even returns true.
        assertEquals(Arrays.asList(2, 4), functions.filter(call, args(numbers, even)));
    }
}
