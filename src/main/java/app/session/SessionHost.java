/*
 * Declares what a session host provides: three operations that each return a LayoutNode built from
 * node, spec and helper arguments, plus accessors for a Renderer, an ItemIndex and a readiness
 * flag.
 */
package app.session;

import androidx.lifecycle.f0_2;

import resources.ResourceLoader;

import layout.ItemIndex;
import layout.ItemSpec;
import layout.LayoutNode;
import layout.ViewSpec;

import app.measurement.Renderer;

public interface SessionHost {
   LayoutNode apply(LayoutNode data, ViewSpec spec);

   LayoutNode inflate(LayoutNode parent, ItemSpec spec, ViewSpec spec2, ResourceLoader loader, SessionResolver initialResolver, f0_2 osw);

   LayoutNode merge(LayoutNode parent, LayoutNode child, f0_2 osw);

   Renderer getRenderer();

   ItemIndex getIndex();

   boolean isReady();
}
