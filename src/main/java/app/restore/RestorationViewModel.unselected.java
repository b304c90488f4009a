// Left out (can't compile: nothing selects these branches and what they call exists nowhere): moved verbatim out of RestorationViewModel.java; see README.
   public final Lazy pendingAction$delegate;
      this.pendingAction$delegate = com.bumptech.glide.d_2.j0(DetectionResult.DEFAULT);
