/*
 * Builds trees of interpreter nodes by hand and evaluates them against ActionTarget scopes,
 * covering arithmetic, equality, comparison, logic, assignment, loops, return, try/catch, calls
 * and member access. Every evaluation goes through the one BridgeCall field, whose registry reads
 * the functions map and whose routing lambda appends each routed call to routed. Tests put script
 * functions into the map or read routed to see which path a call took, and the assertion beside
 * each node shows what it computes.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Trees of the interpreter's nodes, built by hand as no parser exists, on paths no hidden string stops.
public class InterpreterTest {
    /**
     * Script functions by name; the return test puts "find" here after the call is built and still
     * expects the call to find it.
     */
    private final Map<String, ActionHandler> functions = new HashMap<>();
    /**
     * Each call the routing lambda receives, stored as its name joined to its argument list's
     * text.
     */
    private final List<Object> routed = new ArrayList<>();
    /**
     * The lambda records only the name and arguments; the call's own target is a fresh
     * ActionTarget with no parent, which the return test fills with values its function body
     * reads.
     */
    private final BridgeCall call = new BridgeCall(new FunctionRegistry("script", functions), new ActionTarget(null),
            (bridge, name, args, target) -> routed.add(name + args), null);

    /**
     * Used throughout as a reference to a variable by name; every node here gets null as its last
     * argument.
     */
    private static ErrorKey var(String name) {
        return new ErrorKey(name, null);
    }

    /**
     * Arguments come as name, value pairs: even indexes are names, odd ones values, so an odd
     * count would index past the end.
     */
    private static ActionTarget scope(Object... namesAndValues) {
        ActionTarget scope = new ActionTarget(null);
        for (int i = 0; i < namesAndValues.length; i += 2) {
            scope.set((String) namesAndValues[i], namesAndValues[i + 1]);
        }
        return scope;
    }

    /**
     * The field is private, so the member-access test shows reads reach private fields.
     */
    private static final class Ad {
        private final String network = "net";
    }

    /**
     * Only the value of the EvalResult is compared; its return flag is read only in the return
     * test.
     */
    private Object eval(Expression node, ActionTarget scope) {
        return node.resolve(scope, call).getValue();
    }

    /**
     * Expressions are wrapped in WrapperHandler to stand as statements; any other argument must
     * already be a Statement or the cast fails.
     */
    private static Statement block(Object... statements) {
        List<Statement> list = new ArrayList<>();
        for (Object statement : statements) {
            list.add(statement instanceof Expression ? new WrapperHandler((Expression) statement) : (Statement) statement);
        }
        return new CompositeStringNode(list);
    }

    @Test
    public void arithmeticKeepsTheWidestOperandType() {
        // 7/2 on ints gives int 3, 7.0/2 gives double 3.5, long 7 minus int 2 gives long 5, and
        // 7.0 mod 2 gives double 1.0.
        ActionTarget scope = scope("i", 7, "j", 2, "d", 7.0, "l", 7L);
        assertEquals(3, eval(new DivideExpression(var("i"), var("j"), null), scope));
        assertEquals(3.5, eval(new DivideExpression(var("d"), var("j"), null), scope));
        assertEquals(5L, eval(new SubtractStringDecoder(var("l"), var("j"), null), scope));
        assertEquals(1.0, eval(new ModuloStringDecoder(var("d"), var("j"), null), scope));
    }

    @Test
    public void equalityGoesByNumberValueThenStringTextThenIdentity() {
        Object object = new Object();
        ActionTarget scope = scope("i", 2, "d", 2.0, "s", "ab", "t", new String("ab"), "o", object, "p", new Object(), "n", null);
        // 2 and 2.0 are equal by numeric value even though one is Integer and one Double.
        assertEquals(true, eval(new EqualsExpression(var("i"), var("d"), null), scope));
        assertEquals(true, eval(new EqualsExpression(var("s"), var("t"), null), scope));
        assertEquals(false, eval(new EqualsExpression(var("o"), var("p"), null), scope));
        // A null variable equals the DigraphStringNode instance.
        assertEquals(true, eval(new EqualsExpression(var("n"), DigraphStringNode.getInstance(), null), scope));
        // SwapStringDecoder gives the opposite of EqualsExpression on the same operands: false for
        // 2 and 2.0, true for two distinct objects.
        assertEquals(false, eval(new SwapStringDecoder(var("i"), var("d"), null), scope));
        assertEquals(true, eval(new SwapStringDecoder(var("o"), var("p"), null), scope));
    }

    @Test
    public void relationalOperatorsOrderNumbersAndStrings() {
        ActionTarget scope = scope("i", 2, "d", 2.0, "a", "a", "b", "b", "o", new Object());
        // For 2 and 2.0 KeyStringDecoder gives false while TeaStringDecoder gives true.
        assertEquals(false, eval(new KeyStringDecoder(var("i"), var("d"), null), scope));
        assertEquals(true, eval(new TeaStringDecoder(var("i"), var("d"), null), scope));
        assertEquals(true, eval(new PidStringDecoder(var("a"), var("b"), null), scope));
        assertEquals(false, eval(new CharArrayStringDecoder(var("b"), var("a"), null), scope));
        // Comparing a plain object, even with itself, gives false rather than throwing.
        assertEquals(false, eval(new PidStringDecoder(var("o"), var("o"), null), scope));
    }

    @Test
    public void andStopsAtAFalseLeftAndNotNegatesTruth() {
        ActionTarget scope = scope("no", false, "yes", true, "nothing", null);
        // "missing" is in no scope: evaluating it would throw.
        assertEquals(false, eval(new LogicalAndExpression(var("no"), var("missing"), null), scope));
        // Negating null gives true, so null counts as false, and a true left side lets the right
        // side run.
        assertEquals(true, eval(new LogicalAndExpression(var("yes"), new NegatedExpression(var("nothing"), null), null), scope));
    }

    @Test
    public void assignmentUpdatesTheScopeHoldingTheNameAndKeepsNewNamesInTheBlock() {
        ActionTarget scope = scope("n", 3, "m", 5);
        // The block's value is that of its last statement, 5: the value m held before
        // IncrementExpression raised it to 6; n goes from 3 to 2.
        EvalResult last = block(new AssignNode(var("x"), var("n"), null), new PostDecrementExpression(var("n"), null),
                new IncrementExpression(var("m"), null)).process(scope, call);
        assertEquals(5, last.getValue());
        // n and m already live in the outer scope, so the block's updates land there; x was new,
        // so it stayed in the block's own scope and looking it up outside throws.
        assertEquals(2, scope.lookup("n"));
        assertEquals(6, scope.lookup("m"));
        try {
            scope.lookup("x");
            fail();
        } catch (RuntimeException expected) {
        }
    }

    @Test
    public void whileLoopSkipsTheRestOfAPassOnContinue() {
        // while (i < three) { i++; if (i == two) continue; acc = acc - i; }
        ActionTarget scope = scope("i", 0, "acc", 0, "two", 2, "three", 3);
        // Trace: i becomes 1 and acc becomes -1; i becomes 2 and the XorStringNode skips the
        // subtraction; i becomes 3 and acc becomes -4; then 3 < 3 fails and the loop ends.
        Statement loop = new FilterLoopHandler(new PidStringDecoder(var("i"), var("three"), null), block(
                new IncrementExpression(var("i"), null),
                new ConditionalStringNode(new EqualsExpression(var("i"), var("two"), null), new XorStringNode(), null),
                new AssignNode(var("acc"), new SubtractStringDecoder(var("acc"), var("i"), null), null)));
        loop.process(scope, call);
        assertEquals(-4, scope.lookup("acc"));
    }

    @Test
    public void returnLeavesTheForLoopAndTheCallThatRanIt() {
        // function find(n) { for (i = n; zero < i; i--) { if (i == two) return i; } }
        Statement body = new CompositeHandler(new AssignNode(var("i"), var("n"), null),
                new PidStringDecoder(var("zero"), var("i"), null), new PostDecrementExpression(var("i"), null),
                new ConditionalStringNode(new EqualsExpression(var("i"), var("two"), null), new ShiftedStringNode(var("i")), null));
        // A script function named "find" with one parameter "n", whose body is the for loop.
        functions.put("find", new ActionHandler("find", Collections.singletonList("n"), body));
        // zero and two go into the call's own target, not the caller's scope, yet the function
        // body still reads them.
        call.getTarget().set("zero", 0);
        call.getTarget().set("two", 2);
        // lib holds the BridgeCall itself, so calling "find" on lib looks it up among the script
        // functions.
        ActionTarget scope = scope("lib", call, "five", 5);

        // Trace: i starts at 5 and counts down 5, 4, 3, 2; at 2 the return ends the loop and the
        // call with value 2, and the result reaching the caller no longer carries the return flag.
        EvalResult result = new FunctionCallExpression(new WrapperExpression(var("lib"), null), "find", null,
                Collections.<Expression>singletonList(var("five")), null).resolve(scope, call);
        assertEquals(2, result.getValue());
        assertFalse(result.isReturn());
        // A bare name matching a script function resolves to its ActionHandler.
        assertSame(functions.get("find"), eval(var("find"), scope));
    }

    @Test
    public void catchBindsTheErrorThatEndedTheTryBlock() {
        ActionTarget scope = scope("one", 1, "zero", 0, "caught", null);
        // 1/0 on Integers throws ArithmeticException; the catch block binds it to e and assigns it
        // to caught, which exists in the outer scope so the value lands there.
        new ErrorFallbackHandler((CompositeStringNode) block(new DivideExpression(var("one"), var("zero"), null)),
                (CompositeStringNode) block(new AssignNode(var("caught"), var("e"), null)), var("e")).process(scope, call);
        assertTrue(scope.lookup("caught") instanceof ArithmeticException);
    }

    @Test
    public void callsAMethodOfTheValueOrRoutesTheValueToTheNativeFunctions() {
        ActionTarget scope = scope("a", 1, "b", "two");
        Map<String, Expression> members = new HashMap<>();
        members.put("k", var("a"));
        // The object literal has one member, so calling length on it gives 1.
        assertEquals(1, eval(new FunctionCallExpression(new WrapperExpression(new ObjectNode(members, null), null),
                "length", null, Collections.<Expression>emptyList(), null), scope));

        // The array value has no method named "sum", so the call goes to the routing lambda with
        // the array's elements [1, two] and the argument 1.
        eval(new FunctionCallExpression(new WrapperExpression(new ArrayNode(Arrays.<Expression>asList(var("a"), var("b")), null), null),
                "sum", null, Collections.<Expression>singletonList(var("a")), null), scope);
        assertEquals(Collections.singletonList("sum[[1, two], 1]"), routed);
    }

    @Test
    public void memberAccessReadsAFieldOfTheValueEvenAPrivateOne() {
        // The field read goes by name and reaches the private field of Ad.
        assertEquals("net", eval(new FieldAccessExpression(var("ad"), "network", null), scope("ad", new Ad())));
    }
}
